/*
 * Wraps a BankItemBinding as a BaseViewHolder and exposes the binding for filling.
 */
package app.history

import app.base.BaseViewHolder
import app.ui.binding.BankItemBinding

class SimpleItemHolder(
    val binding: BankItemBinding
) : BaseViewHolder(binding) {

    companion object {
        const val viewType = 0
    }
}
