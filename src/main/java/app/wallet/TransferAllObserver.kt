/*
 * Handles two Unit-triggered withdraw screen actions, selected by setId: 0 seeds the withdraw
 * flags from session data and requests pre-withdrawal data, and any other id sends a transfer-all
 * request signed over the username.
 */
package app.wallet

import app.base.LoadingState
import app.core.SignatureGenerator
import app.repository.TransferRepository
import com.evneren.eubet.server.body.TransferAllWalletParams
import io.reactivex.rxjava3.functions.Consumer

// ========================================================================
// USER INTERFACE EVENT OBSERVERS
// ========================================================================

/**
 * Observer for transfer-all UI events
 */
class TransferAllObserver(private val viewModel: WithdrawViewModel, private val setId: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (setId) {
            0 -> {
                (value as Unit)
                // isWithdrawEnabled is updated only when promotionTransfer is present, whereas
                // isWithdrawAllowed receives false when showGameBalance or the master data is
                // missing.
                viewModel.session.homeCover?.promotionTransfer?.let {
                    viewModel.isWithdrawEnabled.accept(it)
                }
                (viewModel.session.masterData?.showGameBalance ?: false).let {
                    viewModel.isWithdrawAllowed.accept(it)
                }
                viewModel.requestPreWithdrawal()
            }
            else -> {
                (value as Unit)
                // With no user cover the signature is built over an empty username.
                val username: String = viewModel.session.getUserCover()?.username ?: ""
                val params = TransferAllWalletParams().apply {
                    signature = SignatureGenerator.buildSignature(viewModel.signatureManager, username)
                }
                viewModel.state.accept(LoadingState.DISPLAY_LOADING)

                // Success goes to WalletUpdateCallback and errors to ErrorForwardLambda.
                viewModel.subscribeResult(
                    TransferRepository.transferAll(params),
                    WalletUpdateCallback(viewModel),
                    ErrorForwardLambda(viewModel)
                )

            }
        }
    }
}
