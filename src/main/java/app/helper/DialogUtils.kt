package app.helper

/** Small string helpers shared by the screens and the network client. */
object DialogUtils {

    /** The base URL of the backend: protocol and domain, ending in "/". */
    fun combineUrl(protocol: String?, domain: String?): String {
        return "$protocol://$domain/"
    }

    /** The text a transfer's signature is made from: the source wallet, then the target wallet. */
    fun buildTransferKey(fromWallet: String?, toWallet: String?): String {
        return append(fromWallet.orEmpty(), toWallet.orEmpty())
    }

    fun append(text: String?, suffix: String?): String {
        return text.orEmpty() + suffix.orEmpty()
    }

    fun joinWithDelimiter(text: String?, delimiter: String?): String {
        return append(text, delimiter)
    }
}
