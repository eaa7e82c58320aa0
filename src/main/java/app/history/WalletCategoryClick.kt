package app.history

import android.view.View
import app.ui.LoadingActionConsumer

/** Reports the tapped category's position, read when the tap happens. */
class WalletCategoryClick(
    private val listener: LoadingActionConsumer,
    private val holder: WalletCategoryViewHolder,
) : (View) -> Unit {
    override fun invoke(view: View) {
        listener.onItemClick(holder.bindingAdapterPosition)
    }
}
