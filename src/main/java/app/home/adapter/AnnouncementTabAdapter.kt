/*
 * Shows a row of numbered tab cards, one per announcement. Each card's label is its 1-based
 * adapter position and never an announcement field. The card at selectedPosition from
 * BaseListAdapter gets the selected text and background colours, and every other card gets the
 * unselected pair.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.ui.binding.CardTextBinding5
import app.viewholder.BannerViewHolder
import com.evneren.eubet.R
import com.evneren.eubet.server.response.Announcements

class AnnouncementTabAdapter : BaseListAdapter<Announcements?>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CardTextBinding5.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val vh = holder as BannerViewHolder
        val binding = vh.binding

        // Label is position plus one, so the first card reads 1 and the fourth reads 4.
        binding.text.text = (vh.bindingAdapterPosition + 1).toString()
        // When selectedPosition is null no card matches, so every card uses the unselected
        // colours.
        binding.text.setTextColor(
            vh.settings.getColorByCondition(
                R.attr.color_title_selected,
                R.attr.color_title_text,
                binding.root.context,
                selectedPosition != null && vh.bindingAdapterPosition == selectedPosition
            )
        )
        binding.card.setCardBackgroundColor(
            vh.settings.getColorByCondition(
                R.attr.color_accent,
                R.attr.color_title_unselect,
                binding.root.context,
                selectedPosition != null && selectedPosition == vh.bindingAdapterPosition
            )
        )
    }

}
