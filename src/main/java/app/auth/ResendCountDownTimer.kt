package app.auth

import android.os.CountDownTimer

/**
 * Counts down the wait before the regular sign-up OTP can be asked again, given in milliseconds,
 * in 1 s ticks; the send-OTP label shows the whole seconds left and is cleared when the time is up.
 */
class ResendCountDownTimer(private val viewModel: AuthViewModel2, millis: Int) :
    CountDownTimer(millis.toLong(), 1_000L) {

    override fun onTick(millisUntilFinished: Long) {
        viewModel.otpCountdownRelay.accept("(${millisUntilFinished / 1000}s)")
    }

    override fun onFinish() {
        viewModel.otpCountdownRelay.accept("")
    }
}
