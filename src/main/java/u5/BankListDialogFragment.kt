package u5

import app.model.WalletTransferInput
import app.ui.TacInputFragment
import com.evneren.eubet.module.wallet.ui.activity.HistoryActivity

/**
 * HistoryActivity's listener for HistoryDatePickerFragment: the picked range becomes the selected
 * dates and the history list opens again for them.
 */
class BankListDialogFragment(private val activity: HistoryActivity) : TacInputFragment {
    override fun onSubmitData(data: WalletTransferInput) {
        activity.viewModel.selectedTransfer.f(data)
        activity.viewModel.openDetailScreen()
    }
}
