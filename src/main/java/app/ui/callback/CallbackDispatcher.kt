/*
 * Routes a value emitted to a single ValueConsumer into view updates: accept picks a branch by
 * kind, then hard-casts owner and payload to the binding and the activity or fragment that the
 * branch expects. Most branches turn a ValidateResult into an error label on one form field.
 * Others build and show a live chat window, fill reward-verification cards, swap button labels,
 * feed tabs to an adapter or toggle inputs. Whoever builds the dispatcher must pair each kind with
 * matching owner, payload and value types.
 */
package app.ui.callback

import android.view.View

import com.evneren.eubet.R
import com.evneren.eubet.module.authenticate.ui.activity.LineRegisterActivity
import com.evneren.eubet.module.main.ui.activity.LiveChatActivity
import com.evneren.eubet.module.wallet.ui.activity.WalletActivity
import com.evneren.eubet.server.response.VerifyReward

import app.ui.ValidateResult
import app.ui.toLabelState
import app.ui.toSpanned
import app.ui.visibilityFor

import model.LiveChatModel

import app.util.formatAmount

import com.livechatinc.inappchat.ChatWindowConfiguration

import app.settings.handler.LiveChatListener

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

import app.account.ChangePasswordFragment
import app.account.NewMemberRewardDialog
import app.account.ReferralBonusFragment
import app.account.SendOtpFragment
import app.account.VerifyMobileFragment

import app.register.RegularSignUpFragment
import app.register.EmailSignUpFragment

import app.adapters.DepositAdapter

import deposit.AddBankDialogFragment
import deposit.DepositFragment
import deposit.PromoTransferFragment
import deposit.WithdrawFragment

import zh.ValueConsumer

// One shared callback object: [kind] picks the body, [owner] and [payload] carry the captured values.
public class CallbackDispatcher(
    val owner: Any,
    val kind: Int,
    val payload: Any,
) : ValueConsumer<Any?> {

    /**
     * A kind paired with the wrong owner, payload or value type fails here with
     * ClassCastException. Every kind other than 1 to 15, including 0 and negatives, falls through
     * to the withdraw amount-label branch.
     */
    override fun accept(value: Any?) {
        when (kind) {
            1 -> {
                val binding = owner as ScrollFormBinding
                val lineRegisterActivity = payload as LineRegisterActivity
                val validateResultObj = value as ValidateResult
                // The activity is itself a Context, so unlike the fragment branches no
                // requireContext call is made.
                binding.phoneInput.setValidateError(toLabelState(lineRegisterActivity, validateResultObj))
            }
            2 -> {
                val binding = owner as SpinnerFormCompatBinding
                val baseFragment = payload as EmailSignUpFragment
                val validateResultObj = value as ValidateResult
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this runs only while the view is alive.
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
                // A null username falls back to the localized guest string, so the chat
                // configuration always gets a non-null name.
                val metadata     = liveChatModel.username ?: liveChatActivity.getString(R.string.guest)
                val properties   = ChatWindowConfiguration(groupId, null, metadata, null, null)
                val helper       = liveChatActivity.navigator
                val ctx          = liveChatActivity.packageContext
                // The background colour is resolved from a theme attribute through the activity's
                // navigator and applied before the window is shown.
                binding.chatView.setBackgroundColor(
                    helper.getColorFromAttr(ctx, R.attr.color_background_1),
                )
                // The configuration and the listener are attached before initialize and
                // showChatWindow, so the window starts with both in place.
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
                // The value is a string resource id, not text; an invalid id makes getString throw
                // Resources.NotFoundException.
                val textIdInt = value as Int

                binding.emptyText.text = baseDialogFragment.getString(textIdInt)
            }
            6 -> {
                val binding = owner as SpinnerButtonBinding
                val baseDialogFragment = payload as PromoCodeDialogFragment
                val validateResultObj = value as ValidateResult
                binding.spinner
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
                // When getVerifyReward returns null, promotionAmount stays null and that null is
                // passed as the format argument.
                val promotionAmount = reward.getVerifyReward()?.let {
                    it.formatAmount(reward.getCurrency())
                }
                binding.thirdText.text =
                    baseDialogFragment.getString(R.string.verify_your_phone_and_email_now_and_you_will_get_each,
                        promotionAmount).toSpanned()
                binding.secondCard.visibility = reward.getVerifyMobile().visibilityFor(false)
                with(baseDialogFragment.loader) {
                    // The == true test treats a null verification flag as unverified, so the card
                    // gets the accent colour and the verify prompt.
                    binding.secondCard.setCardBackgroundColor(
                        getColorConditional(R.color.color_green_04,
                            (reward.isMobileVerified() == true),
                            R.color.color_accent))
                    binding.secondText.text =
                        selectString(baseDialogFragment.getString(R.string.mobile_no_verified),
                            baseDialogFragment.getString(R.string.verify_mobile_no),
                            (reward.isMobileVerified() == true))
                    // Clickability uses == false, so a null flag leaves the card not clickable
                    // even though its colour and text show it as unverified.
                    binding.secondCard.isClickable = reward.isMobileVerified() == false
                }
                with(baseDialogFragment.loader) {
                    binding.firstCard.setCardBackgroundColor(
                        getColorConditional(R.color.color_green_04,
                            (reward.isEmailVerified() == true),
                            R.color.color_accent))
                    binding.firstText.text =
                        selectString(baseDialogFragment.getString(R.string.email_verified),
                            baseDialogFragment.getString(R.string.verify_email),
                            (reward.isEmailVerified() == true))

                    // The same rule applies to the email card: null shows as unverified but is not
                    // clickable, and only an explicit false enables a tap.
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
                // The value may be null, and null is handled the same as an empty string.
                val txt = value as String?
                binding.spinnerSecond.apply {
                    setExtraButtonLabel(
                        baseFragment.loader.let {
                            // For null or "", the label is the send_otp string; otherwise the
                            // given text is shown as it is, for example "abc" gives the label
                            // "abc".
                            it.selectString(
                                baseFragment.getString(R.string.send_otp),
                                txt.orEmpty(),
                                (txt == null || txt.length == 0),
                            )
                        },
                    )
                    // The button is enabled only when there is no text, so showing a non-empty
                    // string also disables it.
                    setExtraButtonEnable(txt.isNullOrEmpty())
                }
            }
            11 -> {
                val binding = owner as FormFieldsBinding
                val baseFragment = payload as VerifyMobileFragment
                val text = value as String?
                binding.errorText.apply {
                    // This mirrors kind 10: empty or null text shows the resend string, and any
                    // other text replaces it.
                    setText(baseFragment.loader.selectString(
                        baseFragment.getString(R.string.resend),
                        text.orEmpty(),
                        (text == null || text.length == 0),
                    ))
                    // Non-empty text disables the view, and null or empty re-enables it.
                    isEnabled = text.isNullOrEmpty()
                }
            }
            12 -> {
                val binding = owner as DrawerNavigationBinding
                val walletActivity = payload as WalletActivity
                val it = value as Boolean
                // The emitted Boolean chooses between the two drawables through the navigator's
                // conditional helper.
                binding.icon.setImageDrawable(
                    walletActivity.navigator.getDrawableConditional(
                        R.drawable.ic_balance_visibility_off,
                        it,
                        R.drawable.ic_password_visibility,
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
                // The cast is unchecked, so the element type is not verified at this point.
                val secList = (value as ArrayList<com.evneren.eubet.server.response.Tab>)

                // An empty list keeps the adapter's previous items, and a null adapter in the
                // subject skips the update.
                if (secList.size > 0) {
                    (depositFragment.adapterSubject.value as DepositAdapter?)?.replaceItems(secList)
                }

                // The header row's visibility follows whether the list is non-empty.
                fragmentHomeBinding.headerRow.visibility = (secList.size > 0).visibilityFor(false)
            }
            15 -> {
                val binding = owner as DetailFormBinding
                val baseFragment = payload as PromoTransferFragment
                val hasOffer = value as Boolean
                // When there is no offer, the input shows the no-promotion text and is disabled
                // both through setViewEnable and through isEnabled.
                if (!hasOffer) {
                    binding.firstInput.apply {
                        setEditTextText(baseFragment.getString(R.string.no_promotion_available))
                        setViewEnable(false)
                        isEnabled = false
                    }
                } else {
                    // Re-enabling does not clear the no-promotion text left by an earlier false
                    // value.
                    binding.firstInput.apply {
                        setViewEnable(true)
                        isEnabled = true
                    }
                }
            }
            else -> {
                val binding = owner as ProfileFormBinding
                val baseFragment = payload as WithdrawFragment
                // A null sign is rendered by the string template as "(null)"; a sign of "$" gives
                // the label "<amount text> ($)".
                val currencySign = value as String?
                val currencyString = "(${currencySign})"
                binding.nameInput.setCustomTextViewLabel("${baseFragment.getString(R.string.amount_with_asterisk)} $currencyString")
            }
        }
    }
}
