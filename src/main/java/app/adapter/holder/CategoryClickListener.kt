package app.adapter.holder

import android.view.View
import app.ui.CategoryListener

/** Reports the tapped category's position, read when the tap happens. */
class CategoryClickListener(
    private val listener: CategoryListener,
    private val holder: CategoryViewHolder,
) : View.OnClickListener {
    override fun onClick(view: View) {
        listener.onCategoryClick(holder.bindingAdapterPosition)
    }
}
