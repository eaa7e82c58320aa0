/*
 * Counts down 60 seconds in one-second ticks after a reset OTP request, writing to the email label
 * for by_email and to the mobile label for any other method.
 */
package app.auth

import android.os.CountDownTimer
import com.evneren.eubet.server.body.SendResetPasswordOtpParam

class OtpCountdownTimer(val owner: ResetPasswordViewModel, val param: SendResetPasswordOtpParam) : CountDownTimer(60000, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        val relay = if (param.method == "by_email") owner.emailResendLabel else owner.mobileResendLabel
        // Integer division truncates, so 45999 ms left shows "(45s)".
        relay.f("(${millisUntilFinished / 1000}s)")
    }

    override fun onFinish() {
        val relay = if (param.method == "by_email") owner.emailResendLabel else owner.mobileResendLabel
        relay.f("")
    }

}
