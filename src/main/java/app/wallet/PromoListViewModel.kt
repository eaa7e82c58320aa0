package app.wallet

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimerTask

/**
 * Ticks the saving-deposit dialog's clock: each run publishes the current time, and the same time
 * in the output format (seconds cut to :00) as the deposit's start time.
 */
class PromoListViewModel(
    private val dateFormat: SimpleDateFormat,
    private val dateOutputFormat: SimpleDateFormat,
    private val owner: SavingWalletViewModel2,
) : TimerTask() {

    override fun run() {
        val now = Date()
        owner.nameState.f(dateFormat.format(now))
        owner.codeState.f(dateOutputFormat.format(now))
    }
}
