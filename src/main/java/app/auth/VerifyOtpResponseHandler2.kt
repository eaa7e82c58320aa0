/*
 * On a valid OTP response, remembers the verify prefix when present and starts a new countdown
 * timer.
 */
package app.auth

import com.evneren.eubet.server.response.JsonRegisterVerifyOtp

class VerifyOtpResponseHandler2(private val viewModel: AuthViewModel) : (JsonRegisterVerifyOtp) -> Unit {
        private val actions = viewModel

        override fun invoke(json: JsonRegisterVerifyOtp) {
            if (!actions.validate(json)) return
            json.data?.verifyPrefix?.let { actions.rememberRelay.accept(it) }
            // The countdown is multiplied by 1000, so 60 gives 60000; missing data or a missing
            // countdown gives 0.
            RegisterOtpCountdownTimer(actions.otpCountdownRelay, (json.data?.countdown ?: 0) * 1000).start()
        }
    }
