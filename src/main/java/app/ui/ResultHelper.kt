package app.ui

import model.AmountModel

/** Receives the amount typed, slid or picked in TextWithOptionSliderWidget. */
interface ResultHelper {
    fun onFilterSelected(value: AmountModel)
}
