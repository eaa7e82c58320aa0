package app.ui

/** Receives the position of the transfer category tapped in WalletCategoryAdapter. */
interface LoadingActionConsumer {
    fun onItemClick(position: Int)
}
