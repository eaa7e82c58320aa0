package app.account

import app.base.CommonDialogListener

/** Confirming the dialog asks the view model to remove the bank at this position. */
class BankRemovalListener(
    private val fragment: MyBankFragment,
    private val position: Int,
) : CommonDialogListener {
    override fun onPositiveClick() = fragment.viewModel.deleteEvent.accept(position)
    override fun onNegativeClick() = Unit
}
