package viewholder

import android.view.View
import ui.BlogListener

/** Reports the tapped article's position, read when the tap happens. */
class BlogItemClick(
    private val listener: BlogListener,
    private val holder: BlogViewHolder,
) : (View) -> Unit {
    override fun invoke(view: View) {
        listener.onItemClick(holder.bindingAdapterPosition)
    }
}
