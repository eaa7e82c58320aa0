/*
 * View holder that exposes a two-text binding and declares view type zero.
 */
package viewholders

import app.base.BaseViewHolder
import app.ui.binding.TwoTextBinding2

class FooterViewHolder(val binding: TwoTextBinding2) : BaseViewHolder(binding) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
