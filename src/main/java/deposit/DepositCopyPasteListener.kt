package deposit

/** Called by AutoBankDepositAccountWidget when the account number of one of its rows is copied. */
class DepositCopyPasteListener(
    private val host: DepositFragment,
) {

    /**
     * Null or empty input shows a message instead of copying; otherwise the value is copied with
     * an empty label.
     */
    fun onCopy(value: String?) {
        if (value.isNullOrEmpty()) {
            host.showMessage(host.getString(com.evneren.eubet.R.string.text_is_empty))
        } else {
            host.copyToClipboard("", value)
        }
    }
}

/** The name app/register/CallbackDispatcher (kind 8) creates it under. */
typealias AddBankCopyListener = DepositCopyPasteListener
