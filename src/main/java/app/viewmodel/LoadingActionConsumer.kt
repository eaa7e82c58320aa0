/*
 * Acts as an RxJava Consumer whose accept runs one fixed job, picked by the integer given at
 * construction. It casts view to the type that job needs, and for most jobs it casts the emitted
 * value as well. The jobs validate inputs and send requests from view models, show or dismiss
 * fragments and dialogs, start a web-view activity, and push values into bindings and adapters. A
 * view or value of the wrong type for the chosen number fails the cast inside accept. Any number
 * outside 0 to 28 falls to the last branch, which expects a DetailFormBinding.
 */
package app.viewmodel

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.account.MyBankFragment
import app.account.MyProfileFragment
import app.account.MyReferralFragment
import app.account.NewMemberRewardDialog
import app.account.ProfileDialogFragment
import app.account.VerifyEmailFragment
import app.account.VerifyMobileFragment
import app.base.DropdownItem
import app.base.DropdownField
import app.base.LoadingState
import app.base.WebViewData
import deposit.AddBankDialogFragment
import deposit.GameBalanceSheet
import deposit.HistoryFragment
import deposit.PromoTransferFragment
import app.model.TransferData
import deposit.WalletTransferDialogFragment as TransferDetailDialogFragment
import app.enums.GameSelection
import app.model.GiftAction
import app.profile.AuthViewModel
import app.profile.BankAccountErrorCallback
import app.profile.BankAccountResponseCallback
import app.profile.BankAccountViewModel
import app.profile.ChangePasswordViewModel
import app.profile.ProfileViewModel3
import app.profile.ReferralUserListViewModel
import app.profile.ReferralViewModel
import app.ui.binding.ButtonFormBinding
import app.ui.binding.CheckoutFormBinding
import app.ui.binding.DetailFormBinding
import app.ui.binding.DrawerNavigationBinding
import app.ui.binding.InputFormBinding
import app.ui.binding.SpinnerFormBinding
import app.ui.allValid
import app.ui.isValidEmail
import app.ui.isValidPassword
import app.ui.showFragment
import app.ui.visibilityFor
import app.ui.validateResult
import com.evneren.eubet.R
import com.evneren.eubet.base.BaseWebViewActivity
import com.evneren.eubet.module.profile.ui.activity.ProfileActivity
import com.evneren.eubet.module.wallet.ui.activity.WalletContainerActivity
import com.evneren.eubet.server.body.ApplyPromotionParam
import com.evneren.eubet.server.response.CryptoConversionData
import com.evneren.eubet.server.response.UserBanks
import com.evneren.eubet.server.response.VerifyReward
import io.reactivex.rxjava3.functions.Consumer
import java.util.ArrayList

// Runs one of several screen actions, chosen by [action], on [view].
class LoadingActionConsumer(val action: Int, val view: Any) : Consumer<Any> {

    /**
     * The unchecked casts to typed ArrayLists in actions 7 and 25 need this suppression. Element
     * types are erased at runtime, so a list of another element type passes the cast and fails
     * only where an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any) {
        when (action) {
            0 -> {
                val viewModel = view as PasswordResetViewModel
                val promoCode = viewModel.promoCode
                // promoCodeError is refreshed only when the code has a value; with no value the
                // earlier error stays and allValid decides on it. Loading is shown before the
                // request, and ResponseCallback handles the accepted response.
                promoCode.value?.let {
                    viewModel.promoCodeError.onNext(validateResult(it.isNotEmpty()))
                }
                if (allValid(listOf(viewModel.promoCodeError))) {
                    val param = ApplyPromotionParam()
                    param.promoCode = promoCode.value
                    viewModel.state.onNext(LoadingState.DISPLAY_LOADING)
                    viewModel.request(
                        viewModel.repository.applyPromotion(param),
                        ResponseCallback(viewModel),
                        PromoCodeErrorHandler(viewModel)
                    )
                }
            }
            1 -> (view as app.wallet.AddBankViewModel).closeEvent.onNext(Unit)
            2 -> {
                val viewModel = view as PromotionViewModel
                val list = ArrayList<DropdownItem>()
                // A null type list gives an empty dropdown; a null entry still adds an item, built
                // from a null label.
                for (type in viewModel.promoContentTypes.value ?: ArrayList()) {
                    list.add(DropdownItem(type?.label))
                }
                viewModel.showDropDownEvent.onNext(
                    DropdownField(R.string.promotions, selection = GameSelection.PROMOTION, items = list)
                )
            }
            3 -> {
                val viewModel = view as QuickJoinViewModel
                val position = viewModel.tutorialPositionEvent.value
                if (position != null) {
                    // get is used, not getOrNull, so the position must lie inside the tutorial
                    // list; only a missing list or a missing position skips the update.
                    viewModel.tutorialModelListEvent.value?.get(position)?.let {
                        viewModel.tutorialModelEvent.onNext(it)
                    }
                }
            }
            4 -> (view as QuickJoinViewModel).giftAction.onNext(GiftAction.QUICK_JOIN)
            5 -> {
                val viewModel = view as FingerprintViewModel
                val hasInput = value as Boolean
                // value says whether the field has input. With input, a password that is present
                // but fails isValidPassword gets the invalid-format error; otherwise
                // validateResult(true) passes. Without input, the required error is reported
                // whatever the password holds. For example, true with a valid password passes, and
                // false gives the required error.
                val result = if (hasInput) {
                    val password = viewModel.password.value
                    if (password != null && !password.isValidPassword()) {
                        validateResult(false, errorMessageId = R.string.password_invalid_error_message)
                    } else {
                        validateResult(hasInput, errorMessageId = R.string.password_is_required)
                    }
                } else {
                    validateResult(hasInput, errorMessageId = R.string.password_is_required)
                }
                viewModel.passwordError.onNext(result)
            }
            6 -> {
                val activity = view as ProfileActivity
                val data = value as WebViewData
                // The url, title resource id and title text travel as extras under the keys URL,
                // ID and STRING.
                val intent = Intent(activity.getContext(), BaseWebViewActivity::class.java)
                intent.putExtra("URL", data.url)
                intent.putExtra("ID", data.titleId)
                intent.putExtra("STRING", data.title)
                activity.startActivity(intent)
            }
            7 -> {
                val fragment = view as MyBankFragment
                val list = value as ArrayList<UserBanks>
                // An empty UserBanks is added to the end of the emitted list object itself, not to
                // a copy, before the adapter receives it.
                list.add(UserBanks())
                fragment.bankListAdapter.value?.replaceItems(list)
            }
            8 -> showFragment(ProfileDialogFragment(), (view as MyProfileFragment).childFragmentManager)
            9 -> {
                val binding = view as SpinnerFormBinding
                val isEnabled = value as Boolean
                binding.seventhInput.setViewEnable(isEnabled)
                // The one Boolean drives both the seventh input's enabled state and the footnote's
                // visibility.
                binding.footnote.visibility = visibilityFor(isEnabled, false)
            }
            10 -> {
                val text = value as String
                (view as MyReferralFragment).copyToClipboard(text, text)
            }
            // Uses the dialog's parentFragmentManager, so the new fragment is managed by the
            // dialog's host rather than by the dialog.
            11 -> showFragment(VerifyMobileFragment(), (view as NewMemberRewardDialog).parentFragmentManager)
            12 -> (view as VerifyEmailFragment).dismiss()
            13 -> (view as VerifyMobileFragment).dismiss()
            14 -> {
                val viewModel = view as ChangePasswordViewModel
                val hasInput = value as Boolean
                // Gives the same three-way result as action 5, written to
                // ChangePasswordViewModel's passwordError.
                val result = if (hasInput) {
                    val password = viewModel.password.value
                    if (password != null && !password.isValidPassword()) {
                        validateResult(false, errorMessageId = R.string.password_invalid_error_message)
                    } else {
                        validateResult(hasInput, errorMessageId = R.string.password_is_required)
                    }
                } else {
                    validateResult(hasInput, errorMessageId = R.string.password_is_required)
                }
                viewModel.passwordError.onNext(result)
            }
            15 -> {
                val viewModel = view as BankAccountViewModel
                val sessionManager = viewModel.sessionManager
                // getCurrency() is read twice; when there is no currency info, null language and
                // currency are sent to getBankAccountList.
                val language = sessionManager.getCurrency()?.selectedLanguage
                val currency = sessionManager.getCurrency()?.currency
                viewModel.state.onNext(LoadingState.DISPLAY_LOADING)
                viewModel.request(
                    viewModel.repository.getBankAccountList(language, currency),
                    BankAccountResponseCallback(viewModel),
                    BankAccountErrorCallback(viewModel)
                )
            }
            16 -> (view as ReferralViewModel).fetchData()
            17 -> (view as AuthViewModel).verifyRewardEvent.onNext(value as VerifyReward)
            18 -> (view as ReferralUserListViewModel).fetchData()
            19 -> {
                val viewModel = view as ProfileViewModel3
                val hasInput = value as Boolean
                // Follows the same scheme as action 5 for the email: an address that is present
                // but fails isValidEmail gets the invalid-format error; otherwise input decides
                // between passing and the required error.
                val result = if (hasInput) {
                    val email = viewModel.email.value
                    if (email != null && !email.isValidEmail()) {
                        validateResult(false, errorMessageId = R.string.email_invalid_error_message)
                    } else {
                        validateResult(hasInput, errorMessageId = R.string.email_is_required)
                    }
                } else {
                    validateResult(hasInput, errorMessageId = R.string.email_is_required)
                }
                viewModel.emailError.onNext(result)
            }
            // The value is cast as Boolean?, so a null emission reaches visibilityFor instead of
            // failing the cast.
            20 -> (view as DrawerNavigationBinding).menuLayout.visibility = visibilityFor(value as Boolean?, false)
            21 -> {
                val activity = view as WalletContainerActivity
                val fragment = value as Fragment
                // replace removes whatever fragments sit in containerLayout. commit only schedules
                // the change, so the new fragment is not attached yet when accept returns.
                val transaction = activity.supportFragmentManager.beginTransaction()
                transaction.replace(R.id.containerLayout, fragment)
                transaction.commit()
            }
            22 -> (view as AddBankDialogFragment).dismiss()
            23 -> (view as CheckoutFormBinding).phoneInput.setEditTextText((value as CryptoConversionData).name)
            24 -> (view as InputFormBinding).titleView.text = value as String
            25 -> (view as GameBalanceSheet).adapterSubject.value?.replaceItems(value as ArrayList<com.evneren.eubet.server.response.GameBalance>)
            26 -> (view as ButtonFormBinding).fieldA.setEditTextText(value as String)
            27 -> {
                // When historyRelay holds no adapter, the enabled flag is dropped, not kept for
                // later.
                val adapter = (view as HistoryFragment).historyRelay.value
                if (adapter != null) {
                    adapter.enabled = value as Boolean
                }
            }
            28 -> {
                val fragment = view as PromoTransferFragment
                val transferModel = value as TransferData
                val dialog = TransferDetailDialogFragment()
                val bundle = Bundle()
                // Passing the transfer through the arguments Bundle under the key OBJECT lets it
                // survive the dialog being recreated, which a constructor parameter would not. The
                // simple class name serves as the fragment tag.
                bundle.putSerializable("OBJECT", transferModel)
                dialog.arguments = bundle
                dialog.show(fragment.childFragmentManager, TransferDetailDialogFragment::class.java.simpleName)
            }
            else -> (view as DetailFormBinding).switchView.isChecked = value as Boolean
        }
    }
}
