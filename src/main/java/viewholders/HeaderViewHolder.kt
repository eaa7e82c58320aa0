/*
 * View holder that exposes a four-text row binding and declares view type zero.
 */
package viewholders

import app.base.BaseViewHolder
import app.ui.binding.FourTextRowBinding

class HeaderViewHolder(val binding: FourTextRowBinding) : BaseViewHolder(binding) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
