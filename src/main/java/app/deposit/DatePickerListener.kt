package app.deposit

import app.ui.BankViewModel
import app.ui.formatDate
import deposit.HistoryDatePickerFragment

/**
 * Hands the day picked in DatePickerHelper's dialog to the history date picker as "yyyy-MM-dd"
 * (UiActionConsumer kind 22).
 */
class DatePickerListener(private val fragment: HistoryDatePickerFragment) : BankViewModel {
    override fun onDateSelected(timestamp: Long) {
        fragment.fromDateFlow.accept(formatDate(timestamp, "yyyy-MM-dd"))
    }
}
