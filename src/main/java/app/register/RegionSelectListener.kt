package app.register

import app.model.CurrencySelection
import app.ui.RegionLanguageListener

/**
 * Listener for region selection in the region/language dialog.
 *
 * Pushes the selected region language model to the dialog's regionSelectSubject.
 *
 * @property dialog RegionDialogFragment instance
 */
class RegionSelectListener(private val dialog: RegionDialogFragment) : RegionLanguageListener {
    /**
     * Forwards each tapped region. The dialog routes it to the view model's
     * regionLanguageSelectionInput.
     */
    override fun onRegionSelected(regionLanguageModel: CurrencySelection) {
        dialog.regionSelectSubject.accept(regionLanguageModel)
    }
}
