package ui

/** Receives a text entered for a deposit form field. */
interface SearchTextListener {
    fun onSearchChanged(text: String?)
}
