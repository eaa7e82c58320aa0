/*
 * Handles a transfer-all-wallet reply for WithdrawViewModel: once handleResponse accepts it, each
 * entry whose walletId is "main_wallet" has its balance written into the session's user cover and,
 * formatted with the session currency, into balanceText.
 */
package app.wallet

import app.util.AmountFormatter
import com.evneren.eubet.server.response.JsonTransferAllWallet

internal class WalletUpdateCallback(
    private val owner: WithdrawViewModel
) : (JsonTransferAllWallet) -> Unit {

    override fun invoke(response: JsonTransferAllWallet) {

        if (owner.handleResponse(response)) {

            response.data.orEmpty().forEach { wallet ->

                if (wallet?.walletId == "main_wallet") {

                    owner.session.getUserCover()?.apply {

                        // Copied as is: a null balance stays null here, while balanceText shows a
                        // formatted 0.0.
                        this.balance = wallet.balance
                    }

                    (wallet.balance ?: 0.0).let {

                        val currency = owner.session.getCurrency()?.currency

                        AmountFormatter.format(
                            amount = it,
                            currency = currency
                        )
                            .let { balance ->

                                owner.balanceText.accept(balance)
                            }
                    }
                }
            }
        }
    }
}
