package app.base

import app.ui.ValidateResult
import app.ui.binding.FormSpinnerBinding
import app.ui.toLabelState
import deposit.BankTransferDialog
import zh.b_2

/**
 * Shared consumer; [kind] selects the body and the types [binding] and [owner] are cast to. A kind
 * paired with other types throws ClassCastException.
 */
class LoadingStateCallback(
    private val binding: Any,
    private val kind: Int,
    private val owner: Any,
) : b_2<Any?> {

    override fun a(value: Any?) {
        when (kind) {
            9 -> {
                // The amount check of BankTransferDialog is shown on its amount field.
                val formBinding = binding as FormSpinnerBinding
                val dialog = owner as BankTransferDialog
                val result = value as ValidateResult
                formBinding.spinner.setValidateError(toLabelState(dialog.requireContext(), result))
            }
        }
    }
}
