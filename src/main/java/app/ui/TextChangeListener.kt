package app.ui

/** Receives a text the user asked to copy (CryptoDropdownWidget's address and memo). */
interface TextChangeListener {
    fun onInputChanged(value: String?)
}
