/*
 * Shows a ValidateResult as a field error on the captcha form. Type 0 targets spinnerFifth, and
 * any other type targets spinnerSecond, after converting the result with toLabelState.
 */
package app.register

import app.ui.binding.CaptchaFormBinding
import app.ui.ValidateResult
import app.ui.toLabelState

class ValidateErrorConsumer(
    val binding: CaptchaFormBinding,
    val fragment: SignUpFragment,
    val type: Int
) : zh.b_2<Any> {
    override fun a(it: Any) {
        when (type) {
            0 -> {
                it as ValidateResult
                binding.spinnerFifth.setValidateError(toLabelState(fragment.requireContext(), it))
            }
            else -> {
                it as ValidateResult
                binding.spinnerSecond.setValidateError(toLabelState(fragment.requireContext(), it))
            }
        }
    }
}
