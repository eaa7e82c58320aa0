/*
 * On success, it resets both wallets to TransferData(0), hands any returned data to transferData.f
 * and passes false to loading; a failed response changes nothing.
 */
package app.wallet

import app.common.isSuccess
import app.model.TransferData
import com.evneren.eubet.server.response.JsonTransfer

class TransferSuccessHandler(
    val viewModel: TransferViewModel2,
) : (JsonTransfer) -> Unit {
    override fun invoke(it: JsonTransfer) {
        with(viewModel) {

            if (!isSuccess(it)) return

            fromWallet.f(TransferData(0))
            toWallet.f(TransferData(0))
            it.data?.let(transferData::f)
            loading.f(false)

        }
    }
}
