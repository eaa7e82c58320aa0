package app.history

import app.base.BaseViewHolder
import app.ui.binding.ThreeTextBinding

/**
 * Wraps a ThreeTextBinding so callers reach its views through binding.
 */
class HeaderItemHolder(
    val binding: ThreeTextBinding
) : BaseViewHolder(binding) {

    companion object {
        const val viewType = 0
    }

}
