package app.profile

import android.os.CountDownTimer

/**
 * Counts down the OTP wait given in milliseconds; countdownText shows the seconds left and is
 * cleared when the time is up.
 */
class RegisterCountdownTimer(private val viewModel: MobileVerificationViewModel, millis: Int) :
    CountDownTimer(millis.toLong(), 1_000L) {

    override fun onTick(millisUntilFinished: Long) {
        viewModel.countdownText.accept((millisUntilFinished / 1_000L).toString())
    }

    override fun onFinish() {
        viewModel.countdownText.accept("")
    }
}
