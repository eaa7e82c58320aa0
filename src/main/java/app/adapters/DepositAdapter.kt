package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.history.ItemViewHolder
import app.ui.binding.AvatarCardRowBinding
import com.evneren.eubet.R
import com.evneren.eubet.server.response.Tab

/**
 * The deposit screen's tab row. A tap reports its position on selectClicks; the view model's
 * selected tab index comes back through updateSelectedPosition.
 */
class DepositAdapter : BaseListAdapter<Tab>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(AvatarCardRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {

        super.onBindViewHolder(holder, position)
        holder as ItemViewHolder
        val value = getItem(position)

        holder.binding.apply {
            title.text = value?.name
            // The accent background marks the selected tab.
            row.background =
                holder.settings.getDrawableConditional(
                    R.drawable.bg_radius_4dp_accent,
                    selectedPosition != null && selectedPosition == holder.bindingAdapterPosition,
                    R.drawable.bg_radius_4dp,
                )
            banner.visibility = View.GONE
            row.visibility = View.VISIBLE
            avatar.visibility = View.GONE
        }
    }

    /** A null position clears the selection. */
    fun updateSelectedPosition(position: Int?) {
        selectedPosition = position
    }
}
