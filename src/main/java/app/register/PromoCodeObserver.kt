/*
 * Handles values for the registration form in one of three ways fixed by kind. Kinds 0 and 1 turn
 * a ValidateResult into an error label on the date-of-birth or the country input. Any other kind
 * takes a Boolean that sets the country input's visibility and picks the login button's text
 * between the minus and plus promo-code strings.
 */
package app.register

import com.evneren.eubet.R
import app.ui.ValidateResult
import app.ui.toLabelState
import app.ui.visibilityFor
import app.ui.binding.LoginFormBinding
import zh.b_2

class PromoCodeObserver(
    val binding: LoginFormBinding,
    val fragment: RegularSignUpFragment,
    val kind: Int
) : b_2<Any?> {
    override fun a(value: Any?) {
        when (kind) {
            0 -> {
                val input: ValidateResult = value as ValidateResult
                val fragment1: RegularSignUpFragment = fragment
                binding.dobInput.setValidateError(toLabelState(fragment1.requireContext(), input))
            }
            1 -> {
                val input: ValidateResult = value as ValidateResult
                val fragment1: RegularSignUpFragment = fragment
                binding.countryInput.setValidateError(toLabelState(fragment1.requireContext(), input))
            }
            else -> {
                val input: Boolean? = value as Boolean?
                val fragment1: RegularSignUpFragment = fragment
                binding.countryInput.visibility = input.visibilityFor(false)
                // The same flag drives both the visibility above and the button text, so the two
                // always change together. A null value gets past the cast but fails at input!!,
                // after visibility has already been set.
                binding.loginButton.text = fragment1.uiMessageProvider.selectString(
                    fragment1.getString(R.string.promo_code_with_minus),
                    fragment1.getString(R.string.promo_code_with_plus),
                    input!!
                )
            }
        }
    }
}
