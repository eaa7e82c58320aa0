package app.ui

/** Receives the date picked in DatePickerHelper's dialog, as seconds since the epoch. */
interface BankViewModel {
    fun onDateSelected(timestamp: Long)
}
