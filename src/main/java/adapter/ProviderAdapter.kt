/*
 * Binds each GameProvider into the same ImageTextPhotoBinding row that FilterAdapter uses, with
 * icon, name and new and hot tags, and colours the label from two theme attributes.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.core.ThemeResourceHelper
import app.ui.binding.ImageTextPhotoBinding
import app.ui.visibilityFor
import com.evneren.eubet.R
import com.evneren.eubet.server.response.GameProvider
import viewholder.GameTypeViewHolder

/**
 * The providers of one game type: icon, name and tags. The row at selectedPosition gets the
 * selected title colour. itemClick reports the tapped position.
 */
class ProviderAdapter : BaseListAdapter<GameProvider?>() {

    /**
     * This is a getter, so each read returns the base's selectClicks as it is at that moment.
     */
    val itemClick get() = selectClicks

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        GameTypeViewHolder(ImageTextPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = (holder as GameTypeViewHolder).binding
        val item = getItem(position)
        binding.menuImageView.setImageURI(item?.icon)
        binding.labelTextView.text = item?.name
        // A null provider counts as false for both flags, so neither tag is treated as set.
        binding.newTagImageView.visibility = (item?.isNewGame == true).visibilityFor()
        binding.hotTagImageView.visibility = (item?.isHotGame == true).visibilityFor()
        // Only the position decides the highlight, with no item-based override. While
        // selectedPosition is null no row matches, since position is never null.
        binding.labelTextView.setTextColor(
            ThemeResourceHelper.getColorByCondition(
                R.attr.color_title_selected,
                R.attr.color_title_text,
                binding.root.context,
                position == selectedPosition,
            )
        )
    }
}
