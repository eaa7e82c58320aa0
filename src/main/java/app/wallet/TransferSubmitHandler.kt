/*
 * Handles the transfer form: branch 0 takes the chosen source wallet, and every other branch
 * validates the form and, if all fields pass, submits a single wallet-to-wallet transfer.
 */
package app.wallet

import app.api.WalletApi
import app.base.LoadingState
import com.evneren.eubet.server.body.TransferParam
import app.core.SignatureGenerator
import app.model.TransferData
import app.network.ApiClient
import app.ui.allValid
import app.helper.DialogUtils

class TransferSubmitHandler(private val viewModel: TransferViewModel2, private val branch: Int) : zh.b_2<Any> {

    override fun a(t: Any) {
        when (branch) {
            0 -> {
                val data = t as TransferData
                viewModel.fromWallet.f(data)
            }
            else -> {
                // re-run the field validations before submitting
                val amountValid = viewModel.amount.map { it.isNotEmpty() }
                viewModel.observe(amountValid, TransferPromoHandler(viewModel, 3))
                // A null wallet or null id maps to false, as does an empty id.
                val fromWalletValid = viewModel.fromWallet.map { it?.walletId?.isNotEmpty() == true }
                viewModel.observe(fromWalletValid, AutoTransferActionConsumer(viewModel, 3))
                val toWalletValid = viewModel.toWallet.map { it?.walletId?.isNotEmpty() == true }
                // Branch 3 falls into TransferActionHandler's else case, which validates the
                // target wallet, including the must-differ check.
                viewModel.observe(toWalletValid, TransferActionHandler(viewModel, 3))

                // Nothing is sent unless allValid accepts the amount, source and target error
                // results.
                if (allValid(listOf(viewModel.amountError, viewModel.fromWalletError, viewModel.toWalletError))) {
                    val parameter = TransferParam()

                    parameter.lang = viewModel.sessionManager.currency?.selectedLanguage
                    parameter.cur = viewModel.sessionManager.currency?.currency

                    parameter.fromWallet = viewModel.fromWallet.m()?.walletId
                    parameter.toWallet = viewModel.toWallet.m()?.walletId
                    parameter.amount = viewModel.amount.m()

                    // Promotion id and promo code are sent only together, and only when a
                    // promotion with an id is selected.
                    if (viewModel.selectedPromotion.m()?.id != null) {
                        parameter.promotionId = viewModel.selectedPromotion.m()?.id.toString()
                        parameter.promoCode = viewModel.promoCode.m()
                    }

                    // Unlike transfer-all, the signature comes from buildTransferKey over both
                    // wallet ids, not from the username.
                    parameter.signature =
                        SignatureGenerator.buildSignature(
                            viewModel.signatureManager,
                            DialogUtils.buildTransferKey(parameter.fromWallet, parameter.toWallet)
                        )

                    viewModel.state.f(LoadingState.DISPLAY_LOADING)

                    // This request goes through ApiClient directly rather than the repository;
                    // RootResponseHandler and PromoErrorHandler handle its outcome.
                    val apiResult =
                        ApiClient.createService(WalletApi::class.java).transferWallet(parameter)
                    viewModel.subscribeResult(
                        apiResult,
                        RootResponseHandler(viewModel),
                        PromoErrorHandler(viewModel)
                    )
                }
            }
        }
    }
}
