/*
 * Routes a ValidateResult to a field's validation label: mode 0 marks seventhInput and any other
 * mode marks thirdInput. The label state is built with the fragment's context, so the fragment
 * must be attached.
 */
package app.account

import app.ui.binding.SpinnerFormBinding
import app.ui.ValidateResult
import app.ui.toLabelState
import zh.b_2

class ErrorTextConsumer(
    val binding: SpinnerFormBinding,
    val fragment: MyProfileFragment,
    val mode: Int,
) : b_2<Any> {

    override fun a(it: Any) {
        when (mode) {
            0 ->
                (it as ValidateResult).apply {
                    binding.seventhInput.setValidateError(toLabelState(fragment.requireContext(), this))
                }
            else ->
                (it as ValidateResult).apply {
                    binding.thirdInput.setValidateError(toLabelState(fragment.requireContext(), this))
                }
        }
    }
}
