package ui

/** Told when a clear control is tapped. */
interface ClearClickListener {
    fun onClearClicked()
}
