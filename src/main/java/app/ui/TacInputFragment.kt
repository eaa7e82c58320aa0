package app.ui

import app.model.WalletTransferInput

/** Receives the from/to dates picked in HistoryDatePickerFragment. */
interface TacInputFragment {
    fun onSubmitData(data: WalletTransferInput)
}
