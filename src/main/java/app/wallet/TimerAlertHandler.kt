/*
 * Kind 0 starts a once-per-second PromoListViewModel task, built with a seconds format and a
 * minute format whose seconds are fixed at 00. Any other kind hands its Boolean and the
 * empty-deposit-amount message to updateValidation on walletErrorState.
 */
package app.wallet

import app.ui.updateValidation
import com.evneren.eubet.R
import zh.b_2
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Timer

@Suppress("DEPRECATION")
class TimerAlertHandler(
    val owner: SavingWalletViewModel2,
    val kind: Int,
) : b_2<Any?> {
    /**
     * Held per handler instance so that a repeated kind-0 call can cancel the previous Timer.
     */
    private var timer: Timer? = null

    override fun a(it: Any?) {
        when (kind) {
            0 -> {
                val dateFormat = SimpleDateFormat("dd/MM HH:mm:ss", Locale.getDefault())
                val dateOutputFormat = SimpleDateFormat("dd/MM HH:mm:00", Locale.getDefault())

                // Each call replaces any earlier Timer with a new one that runs immediately (delay 0)
                // and then every 1000 ms.
                timer?.cancel()
                timer = Timer().apply {
                    scheduleAtFixedRate(PromoListViewModel(dateFormat, dateOutputFormat, owner), 0, 1000)
                }
            }

            else -> {
                val it = it as Boolean
                owner.walletErrorState.updateValidation(R.string.deposit_amount_cannot_be_empty, it)
            }
        }
    }
}
