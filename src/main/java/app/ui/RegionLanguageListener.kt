package app.ui

import app.model.CurrencySelection

/** Receives the region and language tapped in CurrencyAdapter. */
interface RegionLanguageListener {
    fun onRegionSelected(regionLanguageModel: CurrencySelection)
}
