/*
 * Reacts to HomeViewModel events, with kind choosing the branch. Kind 0 takes an ActionIntent from
 * the event bus and maps three actions onto view model state: a lock request, an up-to-date
 * notice, and a profile refresh that reads a MemberProfileResult from the intent. Any other kind
 * sets showForceUpdate false.
 */
package app.viewmodel

import android.os.Build
import app.base.LoadingState
import app.base.MemberProfileResult
import app.core.ActionIntent
import app.core.EventType
import com.evneren.eubet.R
import zh.b_2

class ResultConsumer(
    private val owner: HomeViewModel,
    private val kind: Int // 0 = event bus, 1 = reset showForceUpdate
) : b_2<Any?> {
    override fun a(any: Any?) {
        when (kind) {
            0 -> {
                // The cast throws if anything other than an ActionIntent arrives. After it, any is
                // smart-cast to ActionIntent for the rest of this branch.
                any as ActionIntent

                // Matches on the action; other actions are ignored.
                when (any.action) {
                    EventType.VERIFY_PASSWORD -> {
                        owner.isLocked.f(true)
                    }
                    EventType.APP_UP_TO_DATE -> {
                        owner.titleId.f(R.string.app_is_up_to_date)
                    }
                    EventType.REFRESH_PROFILE -> {
                        // API 33 and later use the typed getSerializableExtra; older releases read
                        // the serializable OBJECT extra.
                        val profile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            any.intent?.getSerializableExtra("OBJECT", MemberProfileResult::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            any.intent?.getSerializableExtra("OBJECT") as? MemberProfileResult
                        }
                        // When the intent is null or holds no profile, userProfile keeps its
                        // earlier value, and every check below reads that earlier value.
                        any.intent?.let {
                            profile?.let { owner.userProfile.f(it) }
                        }

                        // Only a stored profile with isSuccess true copies its
                        // subscribePushNotification into isSessionExpired; a null flag leaves
                        // isSessionExpired as it was.
                        val isActive = owner.userProfile.m()?.isSuccess ?: false
                        if (isActive) {
                            owner.userProfile.m()?.subscribePushNotification?.let { owner.isSessionExpired.f(it) }
                        }
                        // This block runs only when isLoading3 is exactly true, which
                        // LoadingConsumer sets. A null or empty message sends the profile's
                        // messageId, converted with toInt, to titleId. Otherwise the message text
                        // goes to the toast. A null messageId sends nothing.
                        if (owner.isLoading3.m() == true) {
                            if (owner.userProfile.m()?.message.isNullOrEmpty()) {
                                owner.userProfile.m()?.messageId?.toInt()?.let { owner.titleId.f(it) }
                            } else {
                                owner.userProfile.m()?.message?.let { owner.toastMessage.f(it) }
                            }
                        }
                        // SUCCESS is set on every REFRESH_PROFILE, whether or not a profile was
                        // read from the intent.
                        owner.state.f(LoadingState.SUCCESS)
                    }
                    else -> return
                }
            }
            else -> {
                owner.showForceUpdate.f(false)
            }
        }
    }
}
