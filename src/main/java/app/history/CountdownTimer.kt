/*
 * Counts down from millisInFuture in one-second ticks and shows the time left as HH:MM:SS in the
 * holder's firstLabel. When it finishes, it passes Unit to the adapter's claimCardClicks.
 */
package app.history

import android.os.CountDownTimer
import com.evneren.eubet.R
import java.util.concurrent.TimeUnit

class CountdownTimer(
    millisInFuture: Long,
    private val holder: ViewHolder,
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(datePrediction: Long) {

        // Hours are not capped at 24, so 90,000,000 ms shows as 25:00:00.
        val hours = TimeUnit.MILLISECONDS.toHours(datePrediction)

        val remainingMillis = datePrediction - TimeUnit.HOURS.toMillis(hours)

        val minutes = TimeUnit.MILLISECONDS.toMinutes(remainingMillis)

        val seconds = TimeUnit.MILLISECONDS.toSeconds(
            remainingMillis - TimeUnit.MINUTES.toMillis(minutes)
        )

        // Each step truncates: 3,723,999 ms gives 1 h, leaving 123,999 ms, which gives 2 min and 3
        // s, so 01:02:03.
        val formattedTime = String.format("%02d:%02d:%02d", hours, minutes, seconds)

        holder.binding.firstLabel.text = holder.binding.root.context.getString(
            R.string.countdown_with_param,
            formattedTime
        )
    }

    override fun onFinish() {
        holder.adapter.claimCardClicks.f(Unit)
    }
}
