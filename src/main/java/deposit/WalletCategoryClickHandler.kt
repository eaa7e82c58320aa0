package deposit

/** WalletTransferDialogFragment's category taps: the position goes to the view model's selected index stream. */
class WalletCategoryClickHandler(private val fragment: WalletTransferDialogFragment) : WalletCategoryListener {
    override fun onItemClick(position: Int) {
        fragment.indexSubject.f(position)
    }
}
