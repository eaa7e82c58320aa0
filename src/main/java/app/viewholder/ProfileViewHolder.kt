/*
 * View holder for a ConstraintImageTextBinding row that exposes the binding, and whose
 * defaultPosition is zero.
 */
package app.viewholder

import app.base.BaseViewHolder
import app.ui.binding.ConstraintImageTextBinding

    class ProfileViewHolder(val binding: ConstraintImageTextBinding) :
    BaseViewHolder(binding) {

    companion object {
        const val defaultPosition = 0
    }
}
