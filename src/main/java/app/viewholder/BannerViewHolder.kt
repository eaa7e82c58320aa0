/*
 * View holder for a CardTextBinding5 row, whose defaultPosition is zero.
 */
package app.viewholder

import app.base.BaseViewHolder
import app.ui.binding.CardTextBinding5

    class BannerViewHolder(val binding: CardTextBinding5) : BaseViewHolder(binding) {

    companion object {
        const val defaultPosition = 0
    }
}
