/*
 * View holder for a CardGridBinding row that exposes the binding, and whose defaultPosition is
 * zero.
 */
package app.viewholder

import app.base.BaseViewHolder
import app.ui.binding.CardGridBinding

    class CountdownViewHolder(val binding: CardGridBinding) : BaseViewHolder(binding) {

    companion object {
        const val defaultPosition = 0
    }
}
