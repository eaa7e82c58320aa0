/*
 * Routes one callback entry point to one of seven behaviours, chosen by the type code fixed at
 * construction, and casts target to the owner that behaviour needs. Codes 0 and 1 act on
 * fragments: they publish a picked transfer item or open a game balance sheet. Codes 2 to 5 and
 * the else branch act on wallet view models, and code 6 sets deposit view state from session
 * flags. Only codes 0, 2 and the else branch use the incoming value. A type code that does not
 * match its target or value fails with ClassCastException.
 */
package deposit

import android.content.Intent
import app.api.AccountApi
import app.base.LoadingState
import app.core.ActionIntent
import app.core.EventType
import app.model.TransferData
import app.model.WalletListState
import app.network.ApiClient
import app.ui.showFragment
import app.wallet.BankListResponseHandler
import app.wallet.DepositViewModel
import app.wallet.ErrorForwarder
import app.wallet.HistoryViewModel
import app.wallet.PreTransferViewModel
import app.wallet.TransferProductViewModel
import app.wallet.TransferViewModel3
import app.wallet.WithdrawViewModel

// One shared callback object; [type] selects which body runs, [target] is the captured owner.
class CallbackDispatcher2(
    private val type: Int,
    private val target: Any,
) : zh.b_2<Any?> {

    override fun a(value: Any?) {
        when (type) {
            0 -> {
                val self = target as WalletTransferDialogFragment
                val item = value as TransferData
                // Listeners receive the chosen item under the "OBJECT" extra of the intent.
                self.profileManager
                    .publish(
                        ActionIntent(
                            action = EventType.TRANSFER_WALLET_BALANCE_ITEM_SELECTION,
                            intent = Intent().putExtra("OBJECT", item),
                        )
                    )
                self.dismiss()
            }

            1 -> {
                // WithdrawFragment and PromoTransferFragment both open the game balances here.
                val self = target as androidx.fragment.app.Fragment
                // A new sheet is built on each call and hosted by the caller's child fragment
                // manager; the value is ignored.
                val balanceSheet = GameBalanceSheet()
                showFragment(balanceSheet, self.childFragmentManager)
            }

            2 -> {
                val self = target as TransferViewModel3
                val picked = value as String
                self.toDateInput.f(picked)
            }

            3 -> {
                val self = target as PreTransferViewModel
                self.loadPreTransfer()
            }

            4 -> {
                val self = target as HistoryViewModel
                self.loadHistory()
            }

            5 -> {
                val self = target as TransferProductViewModel
                val selected = self.selectedTransfer.m()

                val index = self.selectedIndex

                if (selected != null) {
                    // index.f is called only when both the selected transfer and its productIndex
                    // are non-null.
                    selected.productIndex?.let { index.f(it.toInt()) }
                }

                // gameList stays null if any step in this chain yields null.
                val gameList = index.m()?.let {
                    self.products.m()?.get(it)?.list
                }

                // The product name is reported only when index.m() is non-null, so a null index
                // gives a state with both fields null.
                val product = if (index.m() != null) {
                    self.selectedTransfer.m()?.productName
                } else {
                    null
                }

                self.transferResult.f(WalletListState(product = product, rv = gameList))
            }

            6 -> {
                val vm = target as DepositViewModel
                val isSbo = vm.sessionManager.homeCover?.interest ?: false
                val promotion = vm.sessionManager.homeCover?.promotionTransfer ?: false

                // openSbo is true exactly when interest is true, whatever promotionTransfer holds.
                // isLoading5 gets true only when interest is not true and promotionTransfer is
                // true: interest=false with promotionTransfer=true gives isLoading5 true and
                // openSbo false. A missing homeCover falls to the last branch.
                val openSbo = if (isSbo && promotion) {
                    vm.isLoading5.f(false)
                    true
                } else if (vm.sessionManager.homeCover?.interest == true) {
                    vm.isLoading5.f(false)
                    true
                } else if (vm.sessionManager.homeCover?.promotionTransfer == true) {
                    vm.isLoading5.f(true)
                    false
                } else {
                    vm.isLoading5.f(false)
                    false
                }

                vm.isPromoVisible.f(openSbo)
                // openTargetFragment runs in every case, after isPromoVisible receives openSbo.
                vm.openTargetFragment()
            }

            else -> {
                val self = target as WithdrawViewModel
                val idx = value as Int?
                if (idx == self.userBanks.m()?.size?.minus(1)) {
                    val session = self.session
                    // Language and currency are both null when session.currency is null, and are
                    // sent as they are.
                    val language = session.currency?.selectedLanguage
                    val currency = session.currency?.currency
                    // The loading state is posted before the request, and both result handlers are
                    // built around the same view model.
                    self.state.f(LoadingState.DISPLAY_LOADING)
                    self.subscribeResult(
                        source = ApiClient.createService<AccountApi>()
                            .getBankList(language, currency),
                        onSuccess = BankListResponseHandler(self),
                        onError = ErrorForwarder(self),
                    )
                } else {
                    self.selectedIndex.f(idx)
                }
            }
        }
    }
}
