/*
 * Handles push-notification subscription through OneSignal and the server's subscribe endpoint,
 * and initializeOneSignal must run first. It starts the SDK with a key decrypted from the session,
 * asks for notification permission and records popup details from tapped notifications. An
 * emission on unitSubject asks the server to subscribe and copies the returned entries into
 * OneSignal tags. Emitting false on subscribeStateSubject, as SessionManager.clearSession does,
 * removes the current tags. Results go out through broadcastResult as ONE_SIGNAL_SUBSCRIPTION
 * events, and a success also stores the subscribed flag in shared preferences.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.util.Log
import app.base.OneSignalModel
import app.repository.ApiRepository
import app.ui.AesDecryptor
import app.ui.addTo
import app.ui.createPublishSubject
import app.ui.createSubject
import app.ui.orDefault
import com.evneren.eubet.R
import com.evneren.eubet.server.body.UpdateUserSubscribedParam
import com.evneren.eubet.server.response.JsonOneSignalAdditionalData
import com.evneren.eubet.util.DisposeBag
import com.onesignal.OneSignal
import com.onesignal.debug.LogLevel
import com.onesignal.notifications.INotificationClickEvent
import com.onesignal.notifications.INotificationClickListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException

class OneSignalManager(val networkManager: NetworkChecker, val mainRepository: ApiRepository, val cryptoSecurityManager: AesDecryptor, val eventSubscribeManager: EventPublisher, val sessionManager: SessionManager) {
    val disposeBags = createSubject<DisposeBag>()
    /**
     * Each emission starts one subscribe attempt on an io thread; the emitted value itself is
     * ignored.
     */
    val unitSubject = createPublishSubject<Unit>()
    /**
     * True reports the user as unsubscribed to the server without touching tags; false removes the
     * current OneSignal tags.
     */
    val subscribeStateSubject = createPublishSubject<Boolean>()
    var isSubscribed = false
    var pendingCount: Int? = 0
    /**
     * Popup details from the last tapped notification, set by the click listener in
     * initializeOneSignal.
     */
    var pendingPopupDetails: String? = null



    init {
        unitSubject.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({
                // When offline, no OneSignal or server call is made and only a network_error
                // failure is broadcast.
                if (networkManager.isConnected()) {
                    // check current Tag from OneSignal
                    val tags = OneSignal.User.getTags().keys

                    // When isSubscribed is true and tags exist, the old tags are cleared first so
                    // that keys the server no longer returns do not linger; otherwise it goes
                    // straight to updateSubscription.
                    if (isSubscribed) {
                        if (tags.isNotEmpty()) {
                            // remove tags first then do isSubscribed process again
                            OneSignal.User.removeTags(tags)
                            updateSubscription()
                        } else updateSubscription()
                    } else updateSubscription()
                } else {
                    broadcastResult(false, false, "", R.string.network_error)
                }
            }, { Error ->
                Log.wtf("jordan", Error.message)
            }).addTo(disposeBags.value)

        subscribeStateSubject
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({
                if (it) {
                    // On this path the server response is ignored and no event is broadcast;
                    // errors are only logged.
                    mainRepository.updateUserSubscribed(UpdateUserSubscribedParam(false))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({

                        }, { Error ->
                            Log.wtf("jordan", Error.message)
                        })
                } else {
                    if (networkManager.isConnected()) {
                        // check current Tag from OneSignal
                        val tags = OneSignal.User.getTags().keys
                        // With no tags present, nothing is removed and no result is broadcast.
                        if (tags.isNotEmpty()) {
                            removeTagsAndNotify(tags, "")
                        }
                    } else {
                        broadcastResult(false, false, "", R.string.network_error)
                    }
                }
            }, { Error ->
                Log.wtf("jordan", Error.message)
            }).addTo(disposeBags.value)

    }

    /**
     * Removes the given tag keys and broadcasts a success that is not subscribed, carrying
     * message.
     */
    fun removeTagsAndNotify(tags: Collection<String>, message: String) {
        OneSignal.User.removeTags(tags)

        runCatching { Unit }
            .onSuccess {
                broadcastResult(true, false, message, -1)
            }
            .onFailure {
                broadcastResult(false, false, "", R.string.network_error)
            }
    }

    fun initializeOneSignal(context: Context) {
        OneSignal.Debug.logLevel = LogLevel.VERBOSE
        // If jsonGetKeySubject has no value yet, or that value lacks key5, an empty string is
        // decrypted, so the session key must be loaded before this call.
        val key5 = cryptoSecurityManager.decrypt(sessionManager.jsonGetKeySubject.value?.key5.orEmpty())
        OneSignal.initWithContext(context, key5)
        if (OneSignal.isInitialized) {
            // The preference becomes true as soon as the SDK is up, before any permission answer
            // or server subscription.
            sessionManager.sharedPreference.setBoolean("IS_SUBSCRIBE_PUSH_NOTIFICATION", true)
        }
        // requestPermission is a suspend call, so it runs in a coroutine instead of blocking the
        // caller.
        CoroutineScope(Dispatchers.Default).launch {
            OneSignal.Notifications.requestPermission(false)
        }

        OneSignal.Notifications.addClickListener(object : INotificationClickListener {
            override fun onClick(event: INotificationClickEvent) {
                // JSONObject.getString throws JSONException when the key is missing, and that case
                // stores an empty string.
                pendingPopupDetails = try {
                    event.notification.additionalData
                        ?.getString(JsonOneSignalAdditionalData().additionalDataKeyPopupDetails).orDefault("")
                } catch (e: JSONException) {
                    ""
                }
            }
        })
    }

    /**
     * Sends subscribed=true and turns the returned subscription entries into tags, dropping
     * entries that are null, have a null or empty key, or have a null value. For example, [(a,1),
     * ("",2), (b,null)] becomes {a=1}. If tags remain, they are added and a subscribed success is
     * broadcast; if none remain, an unsubscribed success is broadcast. A null message or an empty
     * list broadcasts nothing, and request errors broadcast unexpected_error.
     */
    fun updateSubscription() {
        mainRepository.updateUserSubscribed(UpdateUserSubscribedParam(true))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val tag = mutableMapOf<String, String>()
                try {
                    if ((it.data?.subscription?.size ?: 0) > 0) {
                        it.data?.subscription?.forEach {
                            if (it != null && !it.key.isNullOrEmpty()) {
                                it.value?.let { it1 -> tag[it.key!!] = it1 }
                            }
                        }
                        if (tag.size > 0) {
                            it.message?.let { it1 ->
                                OneSignal.User.addTags(tag)
                                runCatching { Unit }
                                    .onSuccess {
                                        broadcastResult(true, true, it1, -1)
                                    }
                                    .onFailure {
                                        broadcastResult(false, false, "", R.string.unexpected_error)
                                    }
                            }
                        } else {
                            it.message?.let { it1ot ->
                                broadcastResult(true, false, it1ot, -1)
                            }
                        }
                    }
                } catch (e: JSONException) {
                    broadcastResult(false, false, "", R.string.unexpected_error)
                }
            }, {
                broadcastResult(false, false, "", R.string.unexpected_error)
            })
    }


    /**
     * error is a string resource id, or -1 when there is none. The isSubscribed parameter shadows
     * the field and is the value saved, while a failed result leaves the stored flag as it was.
     */
    fun broadcastResult(isSuccess: Boolean, isSubscribed: Boolean, message: String, error: Int) {
        val oneSignalModel = OneSignalModel(isSuccess, isSubscribed, message, error)
        val eventSubscribeBody = ActionIntent(EventType.ONE_SIGNAL_SUBSCRIPTION, Intent().putExtra("OBJECT", oneSignalModel))
        eventSubscribeManager.publish(eventSubscribeBody)
        if (isSuccess) {
            sessionManager.sharedPreference.setBoolean("IS_SUBSCRIBE_PUSH_NOTIFICATION", isSubscribed)
        }
    }
}
