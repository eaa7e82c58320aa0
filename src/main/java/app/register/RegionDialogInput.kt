package app.register

import app.ui.binding.NestedRecyclerBinding
import app.ui.clicks

/**
 * Input streams of RegionDialogFragment for its view model.
 *
 * Inputs include dialog close clicks.
 *
 * @property binding binding of the region and language dialog
 */
class RegionDialogInput(fragment: RegionDialogFragment, val binding: NestedRecyclerBinding) {
    /**
     * Clicks on the header close icon, which the dialog shows only while logged in.
     */
    fun closeClicks() = binding.closeSection.closeImageView.clicks()
}
