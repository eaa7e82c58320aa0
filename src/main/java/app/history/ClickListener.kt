/*
 * Forwards a view click to the callback's tab selection, passing the holder's adapter position as
 * read at click time.
 */
package app.history

import android.view.View
import app.ui.ItemClickCallback

class ClickListener(
    private val callback: ItemClickCallback,
    private val holder: SimpleViewHolder,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val item = holder.bindingAdapterPosition
        callback.onTabSelected(item)
    }
}
