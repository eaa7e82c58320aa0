package app.ui

/** Receives BankListAdapter's taps: the add row, or the remove icon of a bank at a position. */
interface BankActionListener {
    fun addOnClick()
    fun removeOnClick(position: Int)
}
