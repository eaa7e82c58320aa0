/*
 * View click callback that forwards the holder's adapter position, read at click time rather than
 * bind time, to onClick.
 */
package app.viewholder

import android.view.View
import app.ui.PromoActionListener

    class ItemClickHandler(
    private val onClick: PromoActionListener,
    private val holder: CountdownViewHolder
) : (View) -> Unit {

    override fun invoke(view: View) {
        onClick.onClick(holder.bindingAdapterPosition)
    }
}
