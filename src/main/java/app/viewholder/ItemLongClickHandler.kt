/*
 * View callback that passes the holder's adapter position, read when it is invoked rather than at
 * bind time, to the listener's onLongClick.
 */
package app.viewholder

import android.view.View
import app.ui.PromoActionListener

    class ItemLongClickHandler(
        private val onLongClick: PromoActionListener,
        private val holder: CountdownViewHolder
    ) : (View) -> Unit {

        override fun invoke(view: View) {
            onLongClick.onLongClick(holder.bindingAdapterPosition)
        }
    }
