package app.wallet

import com.evneren.eubet.server.response.RootResponse

class RootResponseHandler(
    private val owner: TransferViewModel2,
) : Function1<RootResponse, Unit> {

    override fun invoke(e: RootResponse) {
        // Data is refetched and both wallet selections are reset only when handleResponse returns
        // true.
        if (owner.handleResponse(e, false, true, 1)) {
            owner.fetchTransferData()
            owner.fromWalletSelected.reset()
            owner.toWalletSelected.reset()
        }
    }
}
