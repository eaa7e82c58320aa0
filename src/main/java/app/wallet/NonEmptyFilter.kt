/*
 * Null text fails like empty text; emptyCheck is one shared instance to pass as a filter.
 */
package app.wallet

import app.model.TransferData

/**
 * Selects transfer rows with non-empty text.
 */
internal class NonEmptyFilter : (TransferData) -> Boolean {

    override fun invoke(item: TransferData): Boolean {

        return item.text?.isNotEmpty() == true
    }

    companion object {

        val emptyCheck = NonEmptyFilter()
    }
}
