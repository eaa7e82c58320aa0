/*
 * Applies one emitted value to the captcha form according to type. Type 0 takes a ValidateResult,
 * shown as captchaView's error. Any other type takes a nullable Boolean that sets spinnerFifth's
 * visibility and the confirm button's text.
 */
package app.register

import com.evneren.eubet.R
import app.ui.binding.CaptchaFormBinding
import app.ui.ValidateResult
import app.ui.toLabelState
import app.ui.visibilityFor

class PromoCodeConsumer(
    val binding: CaptchaFormBinding,
    val fragment: SignUpFragment,
    val type: Int
) : zh.b_2<Any> {
    override fun a(it: Any) {
        when (type) {
            0 -> {
                it as ValidateResult
                binding.captchaView.setValidateError(toLabelState(fragment.requireContext(), it))
            }
            else -> {
                it as Boolean?
                binding.spinnerFifth.setVisibility(it.visibilityFor(false))
                // The flag chooses between the promo_code_with_minus and promo_code_with_plus
                // strings, so the button label follows whether the promo field is toggled.
                binding.confirmButton.setText(
                    fragment.uiMessageProvider.selectString(
                        fragment.getString(R.string.promo_code_with_minus),
                        fragment.getString(R.string.promo_code_with_plus),
                        it!!
                    )
                )
            }
        }
    }
}
