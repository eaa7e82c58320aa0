package app.model

import java.io.Serializable

/**
 * A region and language picked in the region list, as positions in the currency list and in that
 * currency's languages; selected tells whether the region is the one already in use.
 */
data class CurrencySelection(
    val currencyIndex: Int,
    val languageIndex: Int,
    val selected: Boolean,
) : Serializable
