package app.register

import app.base.CommonDialogListener
import app.model.CurrencySelection

/**
 * Answer to the logout confirmation of a region change. Confirming sends the held selection on as
 * language input, which logs out and applies it; cancelling keeps the current region.
 */
class RegionChangeListener(
    private val dialog: RegionDialogFragment,
    private val selection: CurrencySelection
) : CommonDialogListener {

    override fun onPositiveClick() {
        dialog.languageSelectSubject.accept(selection)
    }

    override fun onNegativeClick() {}
}
