/*
 * Writes strings into the login form binding. Kind 0 sets the text of surnameInput, and any other
 * kind sets the OTP prefix label of cityInput.
 */
package app.register

import app.ui.binding.LoginFormBinding
import io.reactivex.rxjava3.functions.Consumer

class FieldObserver(
    private val binding: LoginFormBinding,
    private val kind: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val shuffledTermsTitle = value as String
                binding.surnameInput.setEditTextText(shuffledTermsTitle)
            }

            else -> {
                val otpPrefixText = value as String
                binding.cityInput.setOtpPrefixLabel(otpPrefixText)
            }
        }
    }
}
