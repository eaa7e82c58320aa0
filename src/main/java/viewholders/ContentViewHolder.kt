/*
 * View holder that exposes a bank item binding and declares view type zero.
 */
package viewholders

import app.base.BaseViewHolder
import app.ui.binding.BankItemBinding

class ContentViewHolder(val binding: BankItemBinding) : BaseViewHolder(binding) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
