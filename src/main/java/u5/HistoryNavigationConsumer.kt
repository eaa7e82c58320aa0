/*
 * Turns history events into navigation, chosen by kind: 0 opens the date picker fragment for a
 * transfer input, while any other kind swaps the emitted fragment into the container layout.
 */
package u5

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.commit

import com.evneren.eubet.R
import com.evneren.eubet.module.wallet.ui.activity.HistoryActivity

import app.ui.showFragment

import io.reactivex.rxjava3.functions.Consumer

import app.model.WalletTransferInput

import deposit.HistoryDatePickerFragment

class HistoryNavigationConsumer(
    val activity: HistoryActivity,
    val kind: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> showFragment(
                HistoryDatePickerFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("OBJECT", value as WalletTransferInput)
                    }
                    // The qualified this picks the consumer's activity, because inside apply a
                    // bare activity would be the fragment's own, which is null before it is
                    // attached.
                    listener = BankListDialogFragment(this@HistoryNavigationConsumer.activity)
                },
                activity.supportFragmentManager,
            )

            else -> activity.supportFragmentManager.commit {
                replace(
                    R.id.containerLayout,
                    value as Fragment,
                )
            }
        }
    }
}
