package app.history

import app.base.BaseViewHolder
import app.ui.binding.AvatarCardRowBinding

class ItemViewHolder(
    val binding: AvatarCardRowBinding,
) : BaseViewHolder(binding) {

    companion object {
        /**
         * Same value as the other holders' VIEW_TYPE, so it cannot tell them apart.
         */
        const val VIEW_TYPE: Int = 0
    }

}
