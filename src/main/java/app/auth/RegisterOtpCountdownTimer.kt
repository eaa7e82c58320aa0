package app.auth

import android.os.CountDownTimer
import app.rx.BehaviorRelay

/**
 * Counts down the wait before a sign-up OTP can be asked again, given in milliseconds, in 1 s
 * ticks; [label] shows the whole seconds left and is cleared when the time is up.
 */
class RegisterOtpCountdownTimer(private val label: BehaviorRelay<String>, millis: Int) :
    CountDownTimer(millis.toLong(), 1_000L) {
    override fun onTick(millisUntilFinished: Long) {
        label.accept("(${millisUntilFinished / 1000}s)")
    }
    override fun onFinish() {
        label.accept("")
    }
}
