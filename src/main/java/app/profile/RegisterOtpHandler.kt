/*
 * After a successful OTP request, publishes the verify prefix when present and starts a
 * RegisterCountdownTimer.
 */
package app.profile

import com.evneren.eubet.server.response.JsonRegisterVerifyOtp

class RegisterOtpHandler(private val viewModel: MobileVerificationViewModel) : (JsonRegisterVerifyOtp) -> Unit {
    override fun invoke(response: JsonRegisterVerifyOtp) {
        if (viewModel.isResponseSuccess(response)) {
            response.data?.verifyPrefix?.apply {
                viewModel.verifyPrefixSubject.f(this)
            }
            // The server countdown is multiplied by 1000, so 60 becomes 60000. A missing countdown
            // gives 0.
            RegisterCountdownTimer(
                viewModel,
                (response.data?.countdown ?: 0) * 1000
            ).start()
        }
    }
}
