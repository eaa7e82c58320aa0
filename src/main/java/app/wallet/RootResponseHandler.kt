/*
 * When handleResponse accepts a transfer response, showing a toast, this reloads transfer data and
 * resets both wallets to TransferData(0).
 */
package app.wallet

import app.model.TransferData
import com.evneren.eubet.server.response.RootResponse

class RootResponseHandler(
    private val owner: TransferViewModel2,
) : Function1<RootResponse, Unit> {

    override fun invoke(e: RootResponse) {
        if (owner.handleResponse(e, toast = true)) {
            owner.fetchTransferData()
            owner.fromWallet.f(TransferData(0))
            owner.toWallet.f(TransferData(0))
        }
    }
}
