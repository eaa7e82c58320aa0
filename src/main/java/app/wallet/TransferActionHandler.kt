/*
 * Runs four transfer-screen actions on TransferViewModel2, picked by the branch number: request
 * transferAllWallet, reload the auto-transfer status, build the promotion dropdown, or validate
 * the target wallet. Branches 0 and 1 start network work, branch 2 hands a DropdownField to
 * promotionDialog, and every branch from 3 up reads the incoming value as a Boolean validity flag.
 */
package app.wallet

import app.base.DropdownField
import app.base.DropdownItem
import app.base.LoadingState
import com.evneren.eubet.R
import com.evneren.eubet.server.body.TransferAllWalletParams
import app.core.SignatureGenerator
import app.enums.GameSelection
import app.ui.validateResult

class TransferActionHandler(private val viewModel: TransferViewModel2, private val branch: Int) : zh.b_2<Any> {

    override fun a(t: Any) {
        when (branch) {
            0 -> {
                val parameter = TransferAllWalletParams()

                parameter.lang = viewModel.sessionManager.currency?.selectedLanguage
                parameter.cur = viewModel.sessionManager.currency?.currency
                // The signature is null when there is no user cover or username, and lang and cur
                // are null without a currency.
                parameter.signature = viewModel.sessionManager.userCover?.username?.let { username ->
                    SignatureGenerator.buildSignature(viewModel.signatureManager, username)
                }

                // Loading is shown before the request is subscribed; TransferWalletHandler and
                // ErrorInfoHandler take over from there.
                viewModel.state.f(LoadingState.DISPLAY_LOADING)

                val apiResult = viewModel.repository.transferAllWallet(parameter)
                viewModel.subscribeResult(
                    apiResult,
                    TransferWalletHandler(viewModel),
                    ErrorInfoHandler(viewModel)
                )
            }
            1 -> viewModel.fetchAutoTransferStatus()
            2 -> {
                val items = ArrayList<DropdownItem>()
                viewModel.promotionList.m()?.forEach { item ->
                    // only promotions that apply to the selected target wallet
                    if (item != null && item.walletIds?.contains(viewModel.toWallet.m()?.walletId) == true)
                        items.add(
                            DropdownItem(
                                label = item.name,
                            )
                        )
                }

                val dropdownField = DropdownField(
                    titleId = R.string.promotion,
                    selection = GameSelection.PROMOTION,
                    items = items,
                )
                viewModel.promotionDialog.f(dropdownField)
            }
            else -> {
                val it = t as Boolean
                val fromWalletId = viewModel.fromWallet.m()?.walletId
                val toWalletId = viewModel.toWallet.m()?.walletId
                val result = when {
                    toWalletId.isNullOrEmpty() -> validateResult(it, errorMessageId = R.string.transfer_to_is_required)
                    // Wallet ids are compared case-insensitively: from "MAIN" and to "main" give
                    // the must-be-different message whatever the flag is, while a null source id
                    // never matches.
                    fromWalletId?.lowercase() == toWalletId.lowercase() -> validateResult(false, errorMessageId = R.string.transfer_to_and_transfer_from_must_be_different)
                    else -> validateResult(it, errorMessageId = R.string.transfer_to_is_required)
                }
                viewModel.toWalletError.f(result)
            }
        }
    }
}
