package app.ui

import model.AmountModel

/** Receives the amount typed or picked in InputWithOptionsView. */
interface AmountChangeListener {
    fun onAmountChanged(model: AmountModel)
}
