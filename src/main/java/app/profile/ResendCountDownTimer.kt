package app.profile

import android.os.CountDownTimer

/**
 * Counts down to the next allowed code request: countdownText shows the seconds left and the
 * resend button is enabled when the time is up. The timer is kept in resendTimer so it can be
 * cancelled.
 */
class ResendCountDownTimer(private val viewModel: ResendTimerViewModel) : CountDownTimer(60_000L, 1_000L) {
    init {
        viewModel.resendTimer.accept(this)
    }

    override fun onTick(millisUntilFinished: Long) {
        viewModel.isEnableResendButton.accept(false)
        viewModel.countdownText.accept((millisUntilFinished / 1_000L).toString())
    }

    override fun onFinish() {
        viewModel.countdownText.accept("")
        viewModel.isEnableResendButton.accept(true)
    }
}
