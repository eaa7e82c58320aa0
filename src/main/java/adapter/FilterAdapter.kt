/*
 * Binds each GameType into an ImageTextPhotoBinding row held by GameTypeViewHolder, with its icon,
 * name and new and hot tags. The label colour comes from one of two theme attributes, depending on
 * whether the row counts as selected.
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
import com.evneren.eubet.server.response.GameType
import viewholder.GameTypeViewHolder

/**
 * The game types of the filter screen. The row of the selected game type (or, when none is set,
 * of selectedPosition) gets the selected title colour. itemClick reports the tapped position.
 */
class FilterAdapter : BaseListAdapter<GameType>() {

    val itemClick get() = selectClicks

    /**
     * Any assignment, even of the same value, rebinds every row through notifyDataSetChanged, so
     * the old and new highlighted rows both repaint.
     */
    var selectedGameType: GameType? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        GameTypeViewHolder(ImageTextPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = (holder as GameTypeViewHolder).binding
        val item = getItem(position)
        binding.menuImageView.setImageURI(item?.iconSrc)
        binding.labelTextView.text = item?.typeName
        binding.newTagImageView.visibility = (item?.newTag == true).visibilityFor()
        binding.hotTagImageView.visibility = (item?.hotTag == true).visibilityFor()
        // A non-null selectedGameType wins over selectedPosition: the row whose item equals it is
        // selected wherever selectedPosition points. Only while it is null does position 2 match a
        // selectedPosition of 2.
        val isSelected = if (selectedGameType != null) item == selectedGameType else position == selectedPosition
        binding.labelTextView.setTextColor(
            ThemeResourceHelper.getColorByCondition(
                R.attr.color_title_selected,
                R.attr.color_title_text,
                binding.root.context,
                isSelected,
            )
        )
    }
}
