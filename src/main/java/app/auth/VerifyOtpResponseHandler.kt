/*
 * Feeds a validated OTP response into AuthViewModel2: it stores the verify prefix, then starts a
 * countdown.
 */
package app.auth

import com.evneren.eubet.server.response.JsonRegisterVerifyOtp

class VerifyOtpResponseHandler(
    private val viewModel: AuthViewModel2,
) : (JsonRegisterVerifyOtp) -> Unit {
    /**
     * Nothing happens unless validate returns true.
     */
    override fun invoke(it: JsonRegisterVerifyOtp) {
        if (viewModel.validate(it)) {
            it.data?.verifyPrefix?.let { code -> viewModel.otpReference.accept(code) }
            // The countdown is multiplied by 1000, e.g. 60 gives 60000. A missing data or
            // countdown gives 0, and the timer still starts.
            val countDown = it.data?.countdown?.times(1000) ?: 0
            RegisterOtpCountdownTimer(viewModel.otpCountdownRelay, countDown).start()
        }
    }
}
