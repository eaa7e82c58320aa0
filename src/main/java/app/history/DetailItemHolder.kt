/*
 * Wraps a TwoAvatarBinding as a BaseViewHolder and exposes the binding for filling.
 */
package app.history

import app.base.BaseViewHolder
import app.ui.binding.TwoAvatarBinding

class DetailItemHolder(
    val binding: TwoAvatarBinding
) : BaseViewHolder(binding) {

    companion object {
        const val viewType = 0
    }

}
