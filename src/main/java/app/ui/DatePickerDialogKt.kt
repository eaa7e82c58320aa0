package app.ui

import androidx.fragment.app.Fragment
import app.rx.BehaviorRelay

/**
 * Opens DatePickerHelper's dialog at [date] ("yyyy-MM-dd"; today when empty, no upper limit
 * beyond today). The picked day goes into [subject] in the same format.
 */
fun Fragment.showDatePickerDialog(date: String?, subject: BehaviorRelay<String>) {
    DatePickerHelper.showDatePicker(
        requireContext(),
        date,
        object : BankViewModel {
            override fun onDateSelected(timestamp: Long) {
                subject.accept(formatDate(timestamp, "yyyy-MM-dd"))
            }
        },
        false,
    )
}
