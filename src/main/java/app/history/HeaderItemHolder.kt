/*
 * Wraps a ThreeTextBinding as a BaseViewHolder and exposes the binding for filling.
 */
package app.history

import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseViewHolder
import app.ui.binding.ThreeTextBinding

class HeaderItemHolder(
    val binding: ThreeTextBinding
) : BaseViewHolder(binding) {

    companion object {
        const val viewType = 0

        /**
         * Inflates with the parent's layout params but leaves attaching to RecyclerView.
         */
        fun inflateFrom(parent: ViewGroup) = HeaderItemHolder(
            ThreeTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

}
