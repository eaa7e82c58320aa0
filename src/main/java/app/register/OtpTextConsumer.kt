/*
 * Applies one emitted value to the captcha form according to type. Type 0 takes text that sets
 * spinnerSecond's extra-button label and whether that button is enabled. Any other type takes a
 * ValidateResult, shown as spinnerInput's error.
 */
package app.register

import com.evneren.eubet.R
import app.ui.binding.CaptchaFormBinding
import app.ui.ValidateResult
import app.ui.toLabelState

class OtpTextConsumer(
    val binding: CaptchaFormBinding,
    val fragment: SignUpFragment,
    val type: Int
) : zh.b_2<Any> {
    override fun a(it: Any) {
        when (type) {
            0 -> {
                it as String?
                binding.spinnerSecond.setExtraButtonLabel(
                    fragment.uiMessageProvider.selectString(
                        fragment.getString(R.string.send_otp),
                        it!!,
                        it.isNullOrEmpty()
                    )
                )
                // The button is enabled only for empty text: "" enables it, while any non-empty
                // text such as "30" disables it.
                binding.spinnerSecond.setExtraButtonEnable(it.isNullOrEmpty())
            }
            else -> {
                it as ValidateResult
                binding.spinnerInput.setValidateError(toLabelState(fragment.requireContext(), it))
            }
        }
    }
}
