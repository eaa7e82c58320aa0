package app.model

import java.io.Serializable

/** A wallet picked in a wallet selection list. */
class WalletSelection : Serializable
