/*
 * View holder that exposes a progress card binding and declares view type zero.
 */
package viewholders

import app.base.BaseViewHolder
import app.ui.binding.ProgressCardBinding

class RowViewHolder(val binding: ProgressCardBinding):BaseViewHolder(binding) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
