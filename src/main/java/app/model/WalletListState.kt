package app.model

import com.evneren.eubet.server.response.TransferWalletBalance

/** The wallets of one transfer category, with the category's product name. */
data class WalletListState(
    val product: String?,
    val rv: ArrayList<TransferWalletBalance?>?,
) {
    val balances: ArrayList<TransferWalletBalance?>? get() = rv
    val selectedWallet: String? get() = product
}
