/*
 * Routes one incoming value to one of many screens or view models, chosen by a fixed index. Each
 * branch casts target and data to the types it expects, then updates views, shows or dismisses
 * dialogs, or calls view-model methods. Indices 0 to 13 each have a branch, and every other index
 * falls through to the WithdrawViewModel branch. A target or data value of the wrong type throws
 * ClassCastException at the cast. The only mutable state is a flag used by branch 9.
 */
package deposit

import android.os.Bundle
import app.adapters.WalletCategoryAdapter
import app.api.WalletApi
import app.auth.NonEmptyTextFilter
import app.base.LoadingState
import app.base.MapperAdapter
import app.model.HistoryEntry
import app.network.ApiClient
import app.ui.allValid
import app.ui.binding.CheckoutFormBinding
import app.ui.binding.DetailFormBinding
import app.ui.binding.HomeSectionsBinding
import app.ui.binding.InputFormBinding
import app.ui.visibilityFor
import app.util.AmountFormatter
import app.wallet.ErrorAmountHandler
import app.wallet.HistoryViewModel
import app.wallet.PreTransferViewModel
import app.wallet.SavingRefreshHandler
import app.wallet.SavingWalletViewModel2
import app.wallet.SavingWalletViewModel3
import app.wallet.SimpleStateViewModel
import app.wallet.TimerAlertHandler
import app.wallet.TransferViewModel3
import app.wallet.WithdrawViewModel
import com.evneren.eubet.server.body.SavingWalletDepositParams
import com.evneren.eubet.server.response.PaymentType
import com.evneren.eubet.server.response.SavingWalletInfoCover

/**
 * index is set once at construction, so each instance always runs the same branch.
 */
class CallbackDispatcher(val index: Int, val target: Any) : zh.b_2<Any?> {

    /**
     * Branch 9 sets this after its first run, so repeated submissions attach the amount
     * subscription only once per instance.
     */
    private var amountSubscribed = false

    override fun a(data: Any?) {
        when (index) {
            // The label fills discountInput. Each of the three layouts gets its visibility from
            // whether id equals "bank", "crypto" or "paynow", so at most one condition is true.
            0 -> {
                target as CheckoutFormBinding
                data as PaymentType
                target.discountInput.setEditTextText(data.label)
                target.optionsLayout.setVisibility(visibilityFor(data.id == "bank", false))
                target.addressLayout.setVisibility(visibilityFor(data.id == "crypto", false))
                target.paymentLayout.setVisibility(visibilityFor(data.id == "paynow", false))
                // Only "paynow" also copies the label into noteInput; for other ids the note field
                // keeps its text.
                if (data.id == "paynow") {
                    target.noteInput.setEditTextText(data.label)
                }
            }
            // A null data makes both comparisons false. A value of 0 sets the recycler2 condition,
            // and 1 sets the row6 condition.
            1 -> {
                target as HomeSectionsBinding
                data as Int?
                target.recycler2.setVisibility(visibilityFor(data == 0, false))
                target.row6.setVisibility(visibilityFor(data == 1, false))
            }
            2 -> {
                target as InputFormBinding
                data as SavingWalletInfoCover
                // A null balance sets the title text to null instead of a formatted amount.
                target.titleView.text = data.balance?.let { AmountFormatter.format(it) }
            }
            3 -> {
                target as HistoryDatePickerFragment
                data as Unit
                // dismissAllowingStateLoss does not throw if the fragment state is already saved.
                target.dismissAllowingStateLoss()
            }
            4 -> {
                target as PromoTransferFragment
                data as HistoryEntry
                // The entry's url and two texts go under the keys URL, STRING and STRING2. The
                // dialog is shown in the target's child fragment manager, tagged with its simple
                // class name.
                val bundle = Bundle()
                bundle.putString("URL", data.url)
                bundle.putString("STRING", data.text)
                bundle.putString("STRING2", data.text2)
                val dialog = PromotionDetailDialog()
                dialog.arguments = bundle
                dialog.show(target.childFragmentManager, PromotionDetailDialog::class.java.simpleName)
            }
            5 -> {
                target as DetailFormBinding
                data as String
                target.firstInput.setEditTextText(data)
            }
            6 -> {
                target as PromotionDetailDialog
                data as Unit
                target.dismissAllowingStateLoss()
            }
            7 -> {
                target as WalletTransferDialogFragment
                data as Int?
                (target.listSubject.m() as WalletCategoryAdapter?)?.selectedPosition = data
            }
            8 -> {
                target as TransferViewModel3
                data as Unit
                // When toDateInput.m() gives null, nothing is passed on to amountErrorInput.
                target.toDateInput.m()?.let { target.amountErrorInput.f(it) }
            }
            9 -> {
                target as SavingWalletViewModel2
                data as Unit
                // Re-validate the entered amount before submitting
                if (!amountSubscribed) {
                    amountSubscribed = true
                    target.subscribeTo(
                        target.amountInput.map(MapperAdapter(16) { NonEmptyTextFilter(it as String) }),
                        TimerAlertHandler(target, 1)
                    )
                }
                // The request is sent only when amountValidation passes. The loading state is set
                // first, and fromWallet and toWallet are null when savingWalletInfo has no value.
                // Success goes to SavingRefreshHandler and failure to ErrorAmountHandler.
                if (allValid(listOf(target.amountValidation))) {
                    target.state.f(LoadingState.DISPLAY_LOADING)
                    val request = SavingWalletDepositParams(
                        target.amountInput.m(),
                        target.savingWalletInfo.m()?.fromWallet,
                        target.savingWalletInfo.m()?.toWallet
                    )
                    target.subscribeResult(
                        ApiClient.createService(WalletApi::class.java).depositSavingWallet(request),
                        SavingRefreshHandler(target),
                        ErrorAmountHandler(target),
                    )
                }
            }
            10 -> {
                target as SavingWalletViewModel3
                data as Unit
                // Example: with no wallet info, or a null totalBalance, the value formatted is
                // 0.0.
                target.errorInput.f(AmountFormatter.format(target.savingWalletInfo.m()?.totalBalance ?: 0.0))
            }
            11 -> {
                target as PreTransferViewModel
                data as Unit
                target.loadPreTransfer()
            }
            12 -> {
                target as HistoryViewModel
                data as Unit
                // isRefreshing is set before loadHistory, so a refresh indicator can show while
                // the load runs.
                target.isRefreshing.f(true)
                target.loadHistory()
            }
            13 -> {
                target as SimpleStateViewModel
                data as Unit
                target.closeEvent.f(Unit)
            }
            else -> {
                target as WithdrawViewModel
                data as Unit
                target.requestPreWithdrawal()
            }
        }
    }

}
