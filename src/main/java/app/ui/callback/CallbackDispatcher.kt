package app.ui.callback

import ae.ApiClient

import android.database.sqlite.SQLiteDatabase
import android.view.View

import com.evneren.eubet.R
import com.evneren.eubet.module.authenticate.ui.activity.LineRegisterActivity
import com.evneren.eubet.module.main.ui.activity.LiveChatActivity
import com.evneren.eubet.module.wallet.ui.activity.WalletActivity
import com.evneren.eubet.server.response.VerifyReward

import d8.EventPriority

import de.OpenChatParams

import app.ui.ValidateResult
import app.ui.toLabelState
import app.ui.toSpanned
import app.ui.visibilityFor

import fe.UriUtils

import g8.TransportRoute

import model.LiveChatModel

import app.util.formatAmount

import com.livechatinc.inappchat.ChatWindowConfiguration

import app.settings.handler.LiveChatListener

import java.util.Date

import app.dialogs.AppUpdateDialogFragment
import app.dialogs.PromoCodeDialogFragment

import app.ui.binding.DualCardTextBinding
import app.ui.binding.DrawerNavigationBinding
import app.ui.binding.SpinnerButtonBinding
import app.ui.binding.SpinnerPairBinding
import app.ui.binding.FormFieldsBinding
import app.ui.binding.SearchFormBinding
import app.ui.binding.ScrollFormBinding
import app.ui.binding.LoginFormBinding
import app.ui.binding.ChatWindowBinding
import app.ui.binding.CheckoutFormBinding
import app.ui.binding.DetailFormBinding
import app.ui.binding.LottieListBinding
import app.ui.binding.ProfileFormBinding
import app.ui.binding.TripleSpinnerBinding
import app.ui.binding.HomeSectionsBinding
import app.ui.binding.SpinnerFormCompatBinding

import m8.EventUploader

import n8.EventDatabase
import n8.StoredEvent
import n8.StoredEventValue

import o8.SyncGuard

import org.json.JSONException
import org.json.JSONObject

import app.account.ChangePasswordFragment
import app.account.NewMemberRewardDialog
import app.account.ReferralBonusFragment
import app.account.SendOtpFragment
import app.account.VerifyMobileFragment

import app.register.RegularSignUpFragment
import app.register.EmailSignUpFragment

import tc.FetchThrottledException

import app.adapters.DepositAdapter

import vd.ApiResponse

import deposit.AddBankDialogFragment
import deposit.DepositFragment
import deposit.PromoTransferFragment
import deposit.WithdrawFragment

import x9.TaskContinuation
import x9.TaskResult

import xd.OpenChatClient

import app.wallet.TaskDispatcher

import zd.UserToken

import zh.ValueConsumer

// One shared callback object: [kind] picks the body, [owner] and [payload] carry the captured values.
public class CallbackDispatcher(
    val owner: Any,
    val kind: Int,
    val payload: Any,
) : ValueConsumer,
    SyncGuard.Section,
    EventDatabase.DbFunction,
    TaskContinuation,
    OpenChatClient.ApiCall {

    /**
     * Each kind expects a fixed owner, payload and value type. A mismatch throws
     * ClassCastException at the first cast. Any kind outside 1 to 15, including zero and
     * negatives, falls into the else branch.
     */
    override fun accept(value: Any?) {
        when (kind) {
            1 -> {
                val binding = owner as ScrollFormBinding
                val lineRegisterActivity = payload as LineRegisterActivity
                val validateResultObj = value as ValidateResult
                binding.phoneInput.setValidateError(toLabelState(lineRegisterActivity, validateResultObj))
            }
            2 -> {
                val binding = owner as SpinnerFormCompatBinding
                val baseFragment = payload as EmailSignUpFragment
                val validateResultObj = value as ValidateResult
                binding.fieldC.setValidateError(toLabelState(baseFragment.requireContext(), validateResultObj))
            }
            3 -> {
                val binding = owner as LoginFormBinding
                val baseFragment = payload as RegularSignUpFragment
                val validateResultObj = value as ValidateResult
                binding.cityInput
                    .setValidateError(toLabelState(baseFragment.requireContext(), validateResultObj))
            }
            4 -> {
                val liveChatActivity = owner as LiveChatActivity
                val binding = payload as ChatWindowBinding
                val liveChatModel = value as LiveChatModel
                val groupId      = liveChatModel.id
                // A null username falls back to the localized guest label.
                val metadata     = liveChatModel.username ?: liveChatActivity.getString(R.string.guest)
                val properties   = ChatWindowConfiguration(groupId, null, metadata, null, null)
                val helper       = liveChatActivity.getNavigator()
                val ctx          = liveChatActivity.getPackageContext()
                binding.chatView.setBackgroundColor(
                    helper.getColorFromAttr(ctx, R.attr.color_background_1),
                )
                binding.chatView.apply {
                    setUpWindow(properties)
                    setUpListener(LiveChatListener(liveChatActivity, binding))
                    initialize()
                    showChatWindow()
                }
            }
            5 -> {
                val binding = owner as LottieListBinding
                val baseDialogFragment = payload as AppUpdateDialogFragment
                val textIdInt = value as Int

                binding.emptyText.text = baseDialogFragment.getString(textIdInt)
            }
            6 -> {
                val binding = owner as SpinnerButtonBinding
                val baseDialogFragment = payload as PromoCodeDialogFragment
                val validateResultObj = value as ValidateResult
                binding.itemBinding
                    .setValidateError(toLabelState(baseDialogFragment.requireContext(), validateResultObj))
            }
            7 -> {
                val binding = owner as TripleSpinnerBinding
                val baseFragment = payload as ChangePasswordFragment
                val validateResultObj = value as ValidateResult
                binding.fieldC.setValidateError(toLabelState(baseFragment.requireContext(), validateResultObj))
            }
            8 -> {
                val binding = owner as DualCardTextBinding
                val baseDialogFragment = payload as NewMemberRewardDialog
                val reward = value as VerifyReward
                val promotionAmount = reward.getVerifyReward()?.let {
                    it.formatAmount(reward.getCurrency())
                }
                binding.thirdText.text =
                    baseDialogFragment.getString(R.string.verify_your_phone_and_email_now_and_you_will_get_each,
                        promotionAmount).toSpanned()
                binding.secondCard.visibility = reward.getVerifyMobile().visibilityFor(false)
                with(baseDialogFragment.getNavigator()) {
                    binding.secondCard.setCardBackgroundColor(
                        getColorConditional(R.color.color_green_04,
                            (reward.isMobileVerified() == true),
                            R.color.color_accent))
                    binding.secondText.text =
                        selectString(baseDialogFragment.getString(R.string.mobile_no_verified),
                            baseDialogFragment.getString(R.string.verify_mobile_no),
                            (reward.isMobileVerified() == true))
                    binding.secondCard.isClickable = reward.isMobileVerified() == false
                }
                with(baseDialogFragment.getNavigator()) {
                    binding.firstCard.setCardBackgroundColor(
                        getColorConditional(R.color.color_green_04,
                            (reward.isEmailVerified() == true),
                            R.color.color_accent))
                    binding.firstText.text =
                        selectString(baseDialogFragment.getString(R.string.email_verified),
                            baseDialogFragment.getString(R.string.verify_email),
                            (reward.isEmailVerified() == true))

                    // Same null rule as the mobile card: clickable only for an explicit false.
                    binding.firstCard.isClickable = reward.isEmailVerified() == false
                }
            }
            9 -> {
                val binding = owner as SearchFormBinding
                val baseFragment = payload as ReferralBonusFragment
                val validateResultObj = value as ValidateResult
                binding.firstInput
                    .setValidateError(toLabelState(baseFragment.requireContext(), validateResultObj))
            }
            10 -> {
                val binding = owner as SpinnerPairBinding
                val baseFragment = payload as SendOtpFragment
                val txt = value as String?
                binding.spinnerSecond.apply {
                    setExtraButtonLabel(
                        baseFragment.getNavigator().let {
                            it.selectString(
                                baseFragment.getString(R.string.send_otp),
                                txt!!,
                                (txt == null || txt.length == 0),
                            )
                        },
                    )
                    // The button is enabled only while txt is null or empty.
                    setExtraButtonEnable(txt.isNullOrEmpty())
                }
            }
            11 -> {
                val binding = owner as FormFieldsBinding
                val baseFragment = payload as VerifyMobileFragment
                val text = value as String?
                binding.errorText.apply {
                    setText(baseFragment.getNavigator().selectString(
                        baseFragment.getString(R.string.resend),
                        text!!,
                        (text == null || text.length == 0),
                    ))
                    // Enabled only while text is null or empty, matching the send-OTP button in
                    // kind 10.
                    isEnabled = text.isNullOrEmpty()
                }
            }
            12 -> {
                val binding = owner as DrawerNavigationBinding
                val walletActivity = payload as WalletActivity
                val it = value as Boolean
                binding.icon.setImageDrawable(
                    walletActivity.getNavigator().getDrawableConditional(
                        drawable = R.drawable.ic_balance_visibility_off,
                        condition = it,
                        defaultDrawable = R.drawable.ic_password_visibility,
                    ),
                )
            }
            13 -> {
                val binding = owner as CheckoutFormBinding
                val baseDialogFragment = payload as AddBankDialogFragment
                val validateResultObj = value as ValidateResult
                binding.secondInput.setValidateError(toLabelState(baseDialogFragment.requireContext(), validateResultObj))
            }
            14 -> {
                val depositFragment = owner as DepositFragment
                val fragmentHomeBinding = payload as HomeSectionsBinding
                val secList = (value as ArrayList<*>)

                // An empty list leaves the adapter's current items in place and only hides the
                // header. A null adapter is skipped.
                if (secList.size > 0) {
                    (depositFragment.adapterSubject.value as DepositAdapter?)?.replaceItems(secList)
                }

                fragmentHomeBinding.headerRow.visibility = (secList.size > 0).visibilityFor(false)
            }
            15 -> {
                val binding = owner as DetailFormBinding
                val baseFragment = payload as PromoTransferFragment
                val hasOffer = value as Boolean
                // No offer writes the placeholder text and disables the field. An offer re-enables
                // it but leaves whatever text is already there.
                if (!hasOffer) {
                    binding.firstInput.apply {
                        setEditTextText(baseFragment.getString(R.string.no_promotion_available))
                        setViewEnable(false)
                        isEnabled = false
                    }
                } else {
                    binding.firstInput.apply {
                        setViewEnable(true)
                        isEnabled = true
                    }
                }
            }
            else -> {
                val binding = owner as ProfileFormBinding
                val baseFragment = payload as WithdrawFragment
                val currencySign = value as String?
                val currencyString = "(${currencySign})"
                binding.nameInput.setCustomTextViewLabel("${baseFragment.getString(R.string.amount_with_asterisk)} $currencyString")
            }
        }
    }

    /**
     * Marks the given events as uploaded. There is no result to hand back, so this returns null.
     */
    override fun publishItems(): Any? {
        val uploader = owner as EventUploader
        val events = payload as Iterable<*>
        uploader.eventStore.recordUploaded(events)
        return null
    }

    // Loads a batch for the route, tops it up from the other priorities, then attaches stored metadata.
    override fun apply(o: Any?): Any {
        val store = owner as EventDatabase
        val route = payload as TransportRoute
        val db = o as SQLiteDatabase
        val config = store.config
        // Events for the route's own priority are loaded first, so they take precedence in the
        // batch.
        val events = store.loadEvents(db, route, config.loadBatchSize())
        // Other priorities are visited in declaration order and only fill the room left under
        // loadBatchSize. For example, with a size of 200 and 150 own-priority events, the next
        // priority loads at most 50. Once the batch is full, the loop stops.
        for (priority in EventPriority.values()) {
            if (priority != route.getPriority()) {
                val remaining = config.loadBatchSize() - events.size
                if (remaining > 0) {
                    events.addAll(store.loadEvents(db, route.withPriority(priority), remaining))
                } else {
                    break
                }
            }
        }

        val metadataById = HashMap<Long, Set<EventDatabase.Metadata>>()
        // The selection is built from the loaded ids, for example "event_id IN (3,7,9)".
        val selection = StringBuilder("event_id IN (")
        var index = 0

        while (index < events.size) {
            selection.append((events[index] as StoredEvent).getId())
            // A comma goes only between ids, never after the last one.
            if (index < events.size - 1) {
                selection.append(',')
            }
            index++
        }

        selection.append(')')

        val cursor = db.query("event_metadata",
            arrayOf("event_id", "name", "value"),
            selection.toString(),
            null,
            null,
            null,
            null)

        // metadataById is handed to the cursor handler and read afterwards to attach metadata per
        // event id.
        EventDatabase.tryWithCursor(cursor, TaskDispatcher(3, metadataById))

        val iterator = events.listIterator()
        while (iterator.hasNext()) {
            val event = iterator.next() as StoredEvent
            // Events with no metadata rows keep their original payload.
            if (!metadataById.containsKey(event.getId())) {
                continue
            }
            val builder = event.getEvent().toBuilder()

            for (entry in metadataById[event.getId()]!!) {
                builder.addMetadata(entry.key, entry.value)
            }

            // set replaces the element in place, so batch order and size stay the same.
            iterator.set(StoredEventValue(event.getId(), event.getRoute(), builder.build()))
        }

        return events
    }

    override fun onFetchComplete(task: TaskResult): Any {
        val fetchHandler = owner as com.google.firebase.remoteconfig.internal.b_2
        val fetchTime = payload as Date
        // Only a successful fetch records the fetch time, taken from payload. Failures update the
        // status alone.
        if (task.isSuccessful()) {
            val metadata = fetchHandler.g
            // Every status write here synchronizes on the same object, so concurrent fetch
            // callbacks cannot interleave their edits.
            synchronized(metadata.b) {
                // -1 marks success, 2 marks a throttled fetch and 1 marks any other failure.
                metadata.a.edit().putInt("last_fetch_status", -1)
                    .putLong("last_fetch_time_in_millis", fetchTime.time).apply()
            }
        } else {
            val exception = task.getException()
            // A failed task with no exception writes nothing.
            if (exception != null) {
                val metadata = fetchHandler.g
                if (exception is FetchThrottledException) {
                    synchronized(metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", 2).apply()
                    }
                } else {
                    synchronized(metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", 1).apply()
                    }
                }
            }
        }
        // The task is returned unchanged, so later continuations see the same result.
        return task
    }

    override fun createOpenChat(token: UserToken): ApiResponse {
        val client = owner as OpenChatClient
        val params = payload as OpenChatParams
        val segments = arrayOf("openchat/v1", "openchats")
        val apiClient = client.apiClient
        // The request URI is the client's base URI followed by openchat/v1/openchats.
        val key = UriUtils.buildUri(apiClient.baseUri, segments)
        val headers = ApiClient.buildAuthHeaders(token)
        // If building the JSON throws, the body falls back to "{}" and the request is still sent.
        val s = try {
            val json = JSONObject()
            json.put("name", params.name)
            json.put("description", params.description)
            json.put("creatorDisplayName", params.creatorDisplayName)
            // The category is sent by its id, not as an object.
            json.put("category", params.category.id)
            json.put("allowSearch", params.allowSearch)
            json.toString()
        } catch (ignored: JSONException) {
            "{}"
        }

        return apiClient.httpClient.post(key, headers, s, ApiClient.RESPONSE_PARSER)
    }
}
