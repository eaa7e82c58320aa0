/*
 * Turns each received ValidateResult into a label state and sets it as the error of one login form
 * input: kind 0 picks the address input, and every other kind picks the code input.
 */
package app.register

import app.ui.ValidateResult
import app.ui.toLabelState
import app.ui.binding.LoginFormBinding
import zh.b_2

class FieldErrorObserver(
    val binding: LoginFormBinding,
    val fragment: RegularSignUpFragment,
    val kind: Int
) : b_2<Any?> {
    override fun a(value: Any?) {
        when (kind) {
            0 -> {
                val input: ValidateResult = value as ValidateResult
                binding.addressInput.setValidateError(toLabelState(fragment.requireContext(), input))
            }
            else -> {
                val input: ValidateResult = value as ValidateResult
                binding.codeInput.setValidateError(toLabelState(fragment.requireContext(), input))
            }
        }
    }
}
