/*
 * Countdown that rewrites a card's title once a second with the time left, then shows the ended
 * text when it finishes. Each tick splits the remaining milliseconds into days, hours, minutes and
 * seconds and picks a format string by the largest non-zero unit.
 */
package app.viewholder

import android.os.CountDownTimer
import app.ui.binding.CardGridBinding
import com.evneren.eubet.R
import java.util.concurrent.TimeUnit

    class RemainingTimeTimer(
        duration: Long,
        val binding: CardGridBinding,
        val holder: CountdownViewHolder
    ) : CountDownTimer(duration, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            binding.titleView.text = TimeUnit.MILLISECONDS.let {
                // Each unit is taken from what remains after the larger ones are removed, so
                // 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second.
                val day = it.toDays(millisUntilFinished)
                val hour = it.toHours(millisUntilFinished - TimeUnit.DAYS.toMillis(day))
                val min = it.toMinutes(
                    millisUntilFinished - TimeUnit.DAYS.toMillis(day) -
                            TimeUnit.HOURS.toMillis(hour)
                )
                val sec = it.toSeconds(
                    millisUntilFinished - TimeUnit.DAYS.toMillis(day) -
                            TimeUnit.HOURS.toMillis(hour) -
                            TimeUnit.MINUTES.toMillis(min)
                )

                // Use the largest non-zero unit to pick the display format
                val context = holder.binding.root.context
                when {
                    day > 0L -> String.format(
                        context.getString(R.string.remaining_time_detail_day_with_param),
                        "$day", "$hour", "$min", "$sec"
                    )
                    hour > 0L -> String.format(
                        context.getString(R.string.remaining_time_detail_hour_with_param),
                        "$hour", "$min", "$sec"
                    )
                    min > 0L -> String.format(
                        context.getString(R.string.remaining_time_detail_min_with_param),
                        "$min", "$sec"
                    )
                    // With under a second left, every unit is zero, so the else branch shows the
                    // ended text before onFinish runs.
                    sec > 0L -> String.format(
                        context.getString(R.string.remaining_time_detail_second_with_param),
                        "$sec"
                    )
                    else -> String.format(context.getString(R.string.ended))
                }
            }
        }

        override fun onFinish() {
            // Sets the ended text directly, matching the tick's fallback.
            binding.titleView.text = binding.root.context.getString(R.string.ended)
        }
    }
