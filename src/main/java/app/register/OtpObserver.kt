/*
 * Updates the register form by kind. Kind 0 and the default branch show a ValidateResult as the
 * error on cityInput or phoneInput respectively. Kind 1 toggles the OTP section.
 */
package app.register

import app.ui.ValidateResult
import app.ui.binding.LoginFormBinding
import app.ui.toLabelState
import app.ui.visibilityFor
import com.evneren.eubet.R
import io.reactivex.rxjava3.functions.Consumer

class OtpObserver(
    private val binding: LoginFormBinding,
    private val fragment: RegularSignUpFragment,
    private val kind: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val result = value as ValidateResult
                binding.cityInput.setValidateError(fragment.requireContext().toLabelState(result))
            }

            1 -> {
                val isBottomShow = value as Boolean
                // cityInput's visibility follows the flag. In the same step, addressInput's
                // extra-button label is chosen by selectString from the send-OTP text and an empty
                // string, with the flag as selector.
                binding.cityInput.setVisibility(isBottomShow.visibilityFor(invisible = false))
                val label =
                    fragment.uiMessageProvider.selectString(
                        fragment.getString(R.string.send_otp),
                        "",
                        isBottomShow,
                    )
                binding.addressInput.setExtraButtonLabel(label)
            }

            else -> {
                // The default branch handles phoneInput, so any kind other than 0 or 1 lands here.
                val result = value as ValidateResult
                binding.phoneInput.setValidateError(fragment.requireContext().toLabelState(result))
            }
        }
    }
}
