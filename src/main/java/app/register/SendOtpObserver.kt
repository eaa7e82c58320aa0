/*
 * Updates the send-OTP controls by kind. Kind 0 shows a ValidateResult as the error on
 * surnameInput, and any other kind takes a countdown string.
 */
package app.register

import app.ui.ValidateResult
import app.ui.binding.LoginFormBinding
import app.ui.toLabelState
import com.evneren.eubet.R
import io.reactivex.rxjava3.functions.Consumer

class SendOtpObserver(
    private val binding: LoginFormBinding,
    private val fragment: RegularSignUpFragment,
    private val kind: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val result = value as ValidateResult
                binding.surnameInput.setValidateError(fragment.requireContext().toLabelState(result))
            }

            else -> {
                val countdownText = value as String
                val label =
                    fragment.uiMessageProvider.selectString(
                        fragment.getString(R.string.send_otp),
                        countdownText,
                        countdownText.isNullOrEmpty(),
                    )
                binding.addressInput.setExtraButtonLabel(label)
                binding.addressInput.setExtraButtonEnable(countdownText.isNullOrEmpty())
            }
        }
    }
}
