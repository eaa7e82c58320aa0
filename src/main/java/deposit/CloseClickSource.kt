/*
 * Turns taps on the header's close image into an Observable of Unit, which
 * WalletTransferDialogFragment passes to its view model as selectedCodeStream.
 */
package deposit

import app.ui.binding.RecyclerPanelBinding
import app.ui.clicks

class CloseClickSource(owner: WalletTransferDialogFragment, private val binding: RecyclerPanelBinding) {
    fun closeClicks(): io.reactivex.rxjava3.core.Observable<Unit> {
        return binding.headerInclude.closeImageView.clicks()
    }
}
