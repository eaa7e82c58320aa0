/*
 * Copies the main_wallet balance from an all-wallet response into the session user and into
 * balanceState as formatted text.
 */
package app.wallet

import app.common.isSuccess
import app.util.AmountFormatter
import com.evneren.eubet.server.response.JsonTransferAllWallet

class WalletBalanceHandler(
    val presenter: AutoTransferViewModel,
) : (JsonTransferAllWallet) -> Unit {
    override fun invoke(response: JsonTransferAllWallet) {
        with(presenter) {
            if (isSuccess(response)) {

                response.data?.orEmpty()?.forEach {

                    if (it?.walletId == "main_wallet") {
                        sessionManager.userCover?.balance = it.balance

                        // A null balance is formatted as 0.0, but the session user still gets
                        // null.
                        balanceState.f(
                            AmountFormatter.format(
                                it.balance ?: 0.0,
                            ),
                        )
                        updateBalanceText()
                    }
                }
            }
            // Runs even when the response failed, passing historyState.m() to checkEmpty.
            checkEmpty(historyState.m())
        }
    }
}
