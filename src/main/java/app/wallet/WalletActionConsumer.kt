/*
 * Reacts to AutoTransferViewModel clicks by kind. Kind 0 chooses between emitting the line link
 * and the no-currency event. Any other kind moves all wallet balances in one signed request and
 * shows loading before it is sent.
 */
package app.wallet

import app.base.LoadingState
import app.core.SignatureGenerator
import io.reactivex.rxjava3.functions.Consumer
import com.evneren.eubet.server.body.TransferAllWalletParams

class WalletActionConsumer(
    private val viewModel: AutoTransferViewModel,
    private val kind: Int
) : Consumer<Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Unit) {
        when (kind) {
            0 -> {
                // Only the exact currency code THB gets the link, and a null currency falls
                // through to noCurrencyEvent.
                if (viewModel.sessionManager.currency?.currency == "THB") {
                    // An absent home cover or link still emits, as an empty string.
                    val url = viewModel.sessionManager.homeCover?.lineUrl ?: ""
                    viewModel.lineUrlEvent.accept(url)
                } else {
                    viewModel.noCurrencyEvent.accept(value)
                }
            }

            else -> {
                val username = viewModel.sessionManager.userCover?.username ?: ""
                val body = TransferAllWalletParams()
                // The signature is built over the username, which is empty when no user cover is
                // loaded.
                body.signature = SignatureGenerator.buildSignature(viewModel.signatureManager, username)
                viewModel.state.accept(LoadingState.DISPLAY_LOADING)
                viewModel.subscribeResult(
                    viewModel.repository.transferAllWallet(body),
                    WalletBalanceHandler(viewModel),
                    AutoTransferErrorHandler(viewModel)
                )
            }
        }
    }
}
