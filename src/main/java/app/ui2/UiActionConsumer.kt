/*
 * Lets one class stand in for many single-purpose callbacks. The kind chosen at construction
 * selects a branch, which casts target to the screen object it needs and value to the event type
 * it expects. The branch then updates a view, passes the value to a view model member, or starts
 * an activity, dialog or fragment. A kind paired with the wrong target or value fails at the cast
 * with ClassCastException before any side effect. Kinds 0 through 28 each have their own branch.
 */
package app.ui2

import app.base.showCommonDialog

import android.content.Intent
import android.net.Uri
import com.evneren.eubet.R
import com.evneren.eubet.common.activity.SpinnerPickerActivity
import com.evneren.eubet.module.wallet.ui.activity.WalletContainerActivity
import com.evneren.eubet.server.body.RemoveBankParam
import app.account.BankRemovalListener
import app.account.VerifyEmailFragment
import app.base.CommonDialogFragment
import app.base.CommonDialogModel
import app.base.DropdownField
import app.base.LoadingState
import app.deposit.DatePickerListener
import app.profile.BankDeleteErrorHandler
import app.profile.BankRefreshHandler
import app.ui.showFragment
import zh.b_2

/**
 * Replacement for lambda Consumer<T> expressions that need to capture context.
 */
class UiActionConsumer<T:Any>(private val kind: Int, private val target: Any) : b_2<T> {
    /**
     * The ArrayList casts in kinds 23, 25 and 27 check only the list class at runtime, not the
     * element type, so the compiler's unchecked warning is suppressed here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun a(value: T) {
        // Example: kind 19 requires a HomeSectionsBinding target and a String value, and the
        // label's text becomes that string.
        when (kind) {
            19 -> {
                val binding = target as app.ui.binding.HomeSectionsBinding
                val text = value as String
                binding.textLabel.text = text
            }
            27 -> {
                val viewModel = target as app.wallet.FormListViewModel
                val forms = value as java.util.ArrayList<com.evneren.eubet.server.response.Form>
                viewModel.forms.f(forms)
            }
            22 -> {
                val fragment = target as deposit.HistoryDatePickerFragment
                val datePickerEvent = value as String
                app.ui.DatePickerHelper.showDatePicker(
                    fragment.requireContext(),
                    datePickerEvent,
                    DatePickerListener(fragment),
                    false
                )
            }
            16 -> {
                val activity = target as com.evneren.eubet.module.wallet.ui.activity.HistoryActivity
                val typeEvent = value as app.base.DropdownField
                // The picker activity starts only when the dropdown has at least one option, so an
                // empty list does nothing.
                if (typeEvent.options.size > 0) {
                    val intent = Intent(activity.packageContext, SpinnerPickerActivity::class.java)
                    // The whole DropdownField goes to SpinnerPickerActivity under the "OBJECT"
                    // key, the same key that kind 2 uses.
                    intent.putExtra("OBJECT", typeEvent)
                    activity.startActivity(intent)
                }
            }
            5 -> {
                val fragment = target as app.account.MyReferralFragment
                // The Unit cast only checks the event type, because this event carries no data.
                value as Unit
                fragment.startActivity(Intent(fragment.requireContext(), com.evneren.eubet.module.profile.ui.activity.CommissionActivity::class.java))
            }
            8 -> {
                val fragment = target as app.account.ReferralListFragment
                val state = value as Boolean
                fragment.adapterHolder.m()?.enabled = state
            }
            23 -> {
                val fragment = target as deposit.HistoryFragment
                val listHistory = value as java.util.ArrayList<com.evneren.eubet.server.response.HistoryData>
                fragment.historyRelay.m()?.addItems(listHistory)
            }
            3 -> {
                val binding = target as app.ui.binding.SpinnerFormBinding
                val status = value as Boolean
                // One Boolean both enables the fifth input and drives the caption's visibility, so
                // the two always change together.
                binding.fifthInput.setViewEnable(status)
                binding.caption.visibility = app.ui.visibilityFor(status, false)
            }
            20 -> {
                val binding = target as app.ui.binding.InputFormBinding
                val text = value as String
                binding.inputField.setEditTextText(text)
            }
            25 -> {
                val fragment = target as deposit.WalletTransferDialogFragment
                val lst = value as java.util.ArrayList<com.evneren.eubet.server.response.TransferProduct>
                fragment.listSubject.m()?.replaceItems(lst)
            }
            7 -> {
                val binding = target as app.ui.binding.SearchFormBinding
                val text = value as String
                binding.secondInput.setEditTextText(text)
            }
            12 -> {
                val viewModel = target as app.profile.AuthViewModel
                value as Unit
                // The whole block runs only when verifyMobile is true and isMobileVerified is
                // false. If either check fails, or its holder is null, nothing happens, not even
                // the otpSubject call.
                if (viewModel.verifyRewardSubject.m()?.verifyMobile == true && viewModel.verifyRewardSubject.m()?.isMobileVerified == false) {
                    // With an empty link, the user's mobile number decides the branch: an empty
                    // number calls newPasswordSubject and a present one calls passwordSubject. A
                    // non-empty link is passed to mobileSubject instead.
                    if (viewModel.sessionManager.homeCover?.verifyReward?.verifyMobileLink.isNullOrEmpty()) {
                        if (viewModel.sessionManager.homeCover?.user?.mobile.isNullOrEmpty()) {
                            viewModel.newPasswordSubject.f(Unit)
                        } else {
                            viewModel.passwordSubject.f(Unit)
                        }
                    } else {
                        viewModel.sessionManager.homeCover?.verifyReward?.verifyMobileLink?.let {
                            viewModel.mobileSubject.f(
                                it
                            )
                        }
                    }
                    // This runs after whichever branch above was taken, so each qualifying event
                    // reaches otpSubject as well.
                    viewModel.otpSubject.f(Unit)
                }
            }
            1 -> {
                val fragment = target as app.account.MyBankFragment
                val position = value as Int
                // The row position goes into BankRemovalListener, so the confirm dialog's listener
                // knows which bank the user chose to remove.
                val model = CommonDialogModel(
                    title = fragment.getString(R.string.my_bank),
                    message = fragment.getString(R.string.confirm_to_remove_bank),
                    positiveButton = fragment.getString(R.string.remove),
                    negativeButton = fragment.getString(R.string.cancel),
                    listener = BankRemovalListener(fragment, position)
                )
                val dialog = CommonDialogFragment()
                fragment.childFragmentManager.showCommonDialog(model, dialog)
            }
            14 -> {
                val viewModel = target as app.profile.ProfileViewModel3
                val text = value as CharSequence
                // Kinds 14, 15 and 28 accept any CharSequence and pass on its String form.
                viewModel.messageState.f(text.toString())
            }
            15 -> {
                val viewModel = target as app.profile.ResendTimerViewModel
                val text = value as CharSequence
                viewModel.referenceId.f(text.toString())
            }
            13 -> {
                val viewModel = target as app.profile.ReferralUserListViewModel
                value as Unit
                (target as? app.profile.ReferralUserListViewModel)?.loadReferralUsers()
            }
            24 -> {
                val binding = target as app.ui.binding.WebPageBinding
                val text = value as String
                binding.textView.text = text
            }
            28 -> {
                val viewModel = target as app.wallet.SavingWalletViewModel2
                val text = value as CharSequence
                viewModel.statusState.f(text.toString())
            }
            17 -> {
                val activity = target as com.evneren.eubet.module.wallet.ui.activity.WalletActivity
                val typeEvent = value as app.model.FundsAction
                val intent = Intent(activity.packageContext, WalletContainerActivity::class.java)
                // The FundsAction is handed to WalletContainerActivity under the "TYPE" key.
                intent.putExtra("TYPE", typeEvent)
                activity.startActivity(intent)
            }
            2 -> {
                val fragment = target as app.account.MyProfileFragment
                val list = value as DropdownField
                fragment.startActivity(Intent(fragment.requireActivity(), SpinnerPickerActivity::class.java).apply {
                    putExtra("OBJECT", list)
                })
            }
            4 -> {
                val binding = target as app.ui.binding.IconTextBinding
                val data = value as String
                binding.leftText.text = data
            }
            6 -> {
                val fragment = target as app.account.NewMemberRewardDialog
                val url = value as String
                // A VIEW intent with no package set lets the system choose a handler for the URL.
                // If no app can handle it, startActivity throws ActivityNotFoundException.
                val intent = Intent().apply {
                    action = "android.intent.action.VIEW"
                    data = Uri.parse(url)
                }
                fragment.startActivity(intent)
            }
            10 -> {
                val viewModel = target as app.profile.ProfileViewModel2
                value as Unit
                // The toast is passed on only when an email value is present.
                viewModel.email.m()?.let {
                    viewModel.toastEvent.f(
                        it
                    )
                }
            }
            9 -> {
                val viewModel = target as app.profile.BankAccountViewModel
                val index = value as Int
                // The index selects the bank in userBanks, and List.get throws
                // IndexOutOfBoundsException when the index is outside the list.
                val userBank = viewModel.userBanks.m()?.get(index)
                val bankId = userBank?.id.toString()
                val param = RemoveBankParam(
                    id = bankId,
                    signature = viewModel.signatureManager.buildSignature(bankId)
                )

                // The loading state is set before the request is issued. After that,
                // BankDeleteErrorHandler handles failures and BankRefreshHandler handles success.
                viewModel.deleteState.f(LoadingState.DISPLAY_LOADING)
                viewModel.callApi(viewModel.accountRepo.removeBank(param),
                    errorMapper = BankDeleteErrorHandler(viewModel),
                    suc = BankRefreshHandler(viewModel))
            }
            11 -> {
                val viewModel = target as app.profile.ReferralViewModel
                value as Unit
                // The copy event is passed on only when a referral link is present.
                viewModel.referralLinkState.m()?.let {
                    viewModel.copyLinkEvent.f(
                        it
                    )
                }
            }
            18 -> {
                val binding = target as app.ui.binding.IconTextGridBinding
                val canGoBack = value as Boolean
                binding.rowSecond.visibility = app.ui.visibilityFor(canGoBack, false)
            }
            21 -> {
                val dialog = target as deposit.BankTransferDialog
                value as Unit
                // dismissAllowingStateLoss dismisses the dialog even after the host has saved its
                // state, where a plain dismiss would throw.
                dialog.dismissAllowingStateLoss()
            }
            26 -> {
                val binding = target as app.ui.binding.ProfileFormBinding
                val flag = value as Boolean
                binding.layout.visibility = app.ui.visibilityFor(flag, false)
            }
            0 -> {
                val activity = target as com.evneren.eubet.module.profile.ui.activity.ProfileActivity
                value as Unit
                // VerifyEmailFragment is shown through the activity's supportFragmentManager
                // rather than through a child fragment manager.
                showFragment(VerifyEmailFragment(), activity.supportFragmentManager)
            }
            else -> {
                val viewModel = target as app.wallet.SavingWalletViewModel3
                value as Unit
                viewModel.triggerEvent.f(Unit)
            }
        }
    }
}
