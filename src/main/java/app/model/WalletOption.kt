package app.model

import java.io.Serializable

/** One option of a wallet option list. */
class WalletOption : Serializable
