/*
 * Holds a FormBinding row together with a DisposeBag and the SavingWalletAdapter. CountdownTimer
 * and TypeSelectionUpdater reach the binding and the adapter through this holder.
 */
package app.history

import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseViewHolder
import app.ui.binding.FormBinding
import app.adapters.SavingWalletAdapter
import com.evneren.eubet.util.DisposeBag

class ViewHolder(
    val binding: FormBinding,
    val disposeBag: DisposeBag,
    val adapter: SavingWalletAdapter,
) : BaseViewHolder(binding) {

    companion object {
        const val viewType = 0

        /**
         * Inflates with the parent's layout params but not attached, because RecyclerView attaches
         * holder views itself.
         */
        fun inflateFrom(parent: ViewGroup, disposeBag: DisposeBag, adapter: SavingWalletAdapter) = ViewHolder(
            FormBinding.inflate(LayoutInflater.from(parent.context), parent, false), disposeBag, adapter
        )
    }


}
