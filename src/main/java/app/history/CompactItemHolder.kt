/*
 * Wraps a CompactItemBinding as a BaseViewHolder and exposes the binding for filling.
 */
package app.history

import app.base.BaseViewHolder
import app.ui.binding.CompactItemBinding

class CompactItemHolder(
    val binding: CompactItemBinding
) : BaseViewHolder(binding) {

    companion object {
        const val viewType = 0
    }

}
