package app.account

import app.base.DropdownField
import app.base.DropdownItem
import app.base.LoadingState
import app.ui.binding.FormSpinnerBinding
import app.enums.GameSelection
import app.wallet.TransferViewModel
import com.evneren.eubet.R
import app.profile.AuthViewModel
import app.profile.ErrorHandler
import app.profile.ResponseHandler
import app.ui.showFragment
import zh.b_2

/**
 * Shared consumer; [kind] selects the body and the type [target] is cast to. A kind paired with
 * another target type throws ClassCastException.
 */
class ProfileCallback(
    private val kind: Int,
    private val target: Any,
) : b_2<Any?> {

    override fun a(value: Any?) {
        when (kind) {
            3 -> {
                // No mobile on file: the add-mobile screen opens over the reward dialog's parent.
                val dialog = target as NewMemberRewardDialog
                value as Unit
                SendOtpFragment().showFragment(dialog.parentFragmentManager)
            }

            10 -> {
                // Email card: without an email on file, closeSubject opens the email form
                // (SwitchCallback kind 1); otherwise the verification email is requested and a
                // success closes the dialog through otpSubject.
                val viewModel = target as AuthViewModel
                value as Unit
                if (viewModel.sessionManager.homeCover?.user?.email.isNullOrEmpty()) {
                    viewModel.closeSubject.f(Unit)
                } else {
                    viewModel.state.f(LoadingState.DISPLAY_LOADING)
                    viewModel.subscribeResult(
                        viewModel.repository.verifyEmail(
                            viewModel.sessionManager.currency?.selectedLanguage,
                            viewModel.sessionManager.currency?.currency
                        ),
                        ResponseHandler(viewModel),
                        ErrorHandler(viewModel)
                    )
                }
            }

            17 -> {
                // BankTransferDialog's "All": the amount text goes into the amount field.
                val binding = target as FormSpinnerBinding
                binding.spinner.setEditTextText(value as String)
            }

            22 -> {
                // Withdraw: the main wallet balance.
                val binding = target as app.ui.binding.ProfileFormBinding
                binding.valueInput.setEditTextText(value as String)
            }

            23 -> {
                // Withdraw: the picked bank row is highlighted; -1 highlights none.
                val fragment = target as deposit.WithdrawFragment
                fragment.adapter.m()?.selectedPosition = value as Int?
            }

            27 -> {
                // The history type field: the picker opens with the loaded history types, the
                // current one marked.
                val viewModel = target as TransferViewModel
                val types = viewModel.historyTypes.m().orEmpty()
                viewModel.paymentEvent.f(
                    DropdownField(
                        titleId = R.string.type,
                        selection = GameSelection.DEPOSIT_HISTORY,
                        items = ArrayList(types.map { DropdownItem(it.name) }),
                        currentSelection = types.indexOf(viewModel.selectedHistoryType.m()),
                    )
                )
            }
        }
    }
}
