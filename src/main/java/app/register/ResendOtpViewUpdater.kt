/*
 * Handles two reset-form streams chosen by caseIndex. Index 0 shows a validation error on
 * spinnerFourth. Any other index drives spinnerField's send-OTP countdown.
 */
package app.register

import app.core.ThemeResourceHelper
import app.ui.ValidateResult
import app.ui.binding.RegisterFormBinding
import app.ui.toLabelState
import io.reactivex.rxjava3.functions.Consumer
import com.evneren.eubet.R

class ResendOtpViewUpdater(val binding: RegisterFormBinding, val fragment: ResetPasswordFragment, val caseIndex: Int) : Consumer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        when (caseIndex) {
            0 -> {
                val errorState = value as ValidateResult
                binding.spinnerFourth.setValidateError(toLabelState(fragment.requireContext(), errorState))
            }
            else -> {
                // A null countdown throws at the assertion. An empty one shows the send-OTP label
                // and enables the button.
                val countdown = value as String?
                binding.spinnerField.setExtraButtonLabel(ThemeResourceHelper.selectString(fragment.getString(R.string.send_otp), countdown!!, countdown.isNullOrEmpty()))
                binding.spinnerField.setExtraButtonEnable(countdown.isEmpty())
            }
        }
    }
}
