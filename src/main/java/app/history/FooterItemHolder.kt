/*
 * Wraps a PhotoCardBinding as a BaseViewHolder and exposes the binding for filling.
 */
package app.history

import app.base.BaseViewHolder
import app.ui.binding.PhotoCardBinding

class FooterItemHolder(
    val binding: PhotoCardBinding
) : BaseViewHolder(binding) {

    companion object {
        const val viewType = 0
    }

}
