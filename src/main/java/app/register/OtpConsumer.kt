/*
 * Applies one emitted value to the captcha form, and type fixes what that value means. Type 0
 * takes a nullable Boolean that sets spinnerThird's visibility and chooses spinnerSecond's
 * extra-button label between the send_otp text and an empty string. Any other type takes a
 * ValidateResult, shown as spinnerThird's error.
 */
package app.register

import com.evneren.eubet.R
import app.ui.binding.CaptchaFormBinding
import app.ui.ValidateResult
import app.ui.toLabelState
import app.ui.visibilityFor

class OtpConsumer(
    val binding: CaptchaFormBinding,
    val fragment: SignUpFragment,
    val type: Int
) : zh.b_2<Any> {
    override fun a(it: Any) {
        when (type) {
            0 -> {
                // A value of the wrong class for the chosen type throws ClassCastException at this
                // cast.
                it as Boolean?
                binding.spinnerThird.setVisibility(it.visibilityFor(false))
                binding.spinnerSecond.setExtraButtonLabel(
                    fragment.uiMessageProvider.selectString(
                        fragment.getString(R.string.send_otp),
                        "",
                        it!!
                    )
                )
            }
            else -> {
                it as ValidateResult
                binding.spinnerThird.setValidateError(toLabelState(fragment.requireContext(), it))
            }
        }
    }
}
