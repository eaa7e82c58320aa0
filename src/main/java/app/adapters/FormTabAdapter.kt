/*
 * Shows each Form in an AvatarCardRowBinding row held by an ItemViewHolder, either as a text title
 * on a rounded background or as a banner image with an optional avatar. The mode depends on
 * whether the item's image is null or empty, and the selected row is marked by comparing
 * selectedPosition with the holder's bindingAdapterPosition. No click handling is attached in this
 * adapter.
 */
package app.adapters

import android.view.ViewGroup
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.history.ItemViewHolder
import app.ui.binding.AvatarCardRowBinding
import app.ui.visibilityFor
import com.evneren.eubet.R
import com.evneren.eubet.server.response.Form

class FormTabAdapter : BaseListAdapter<Form>() {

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
        val isTextMode = value?.image.isNullOrEmpty()

        holder.binding.apply {
            if (isTextMode) {
                title.text = value?.name
                // The accent background appears only when a selection exists and equals this
                // holder's position; every other text row gets the plain rounded background.
                row.background =
                    holder.settings.getDrawableConditional(
                        R.drawable.bg_radius_4dp_accent,
                        selectedPosition != null && selectedPosition == holder.bindingAdapterPosition,
                        R.drawable.bg_radius_4dp,
                    )
                banner.visibility = View.GONE
                row.visibility = View.VISIBLE
                avatar.visibility = View.GONE
            } else {
                // No width or height is set here, so the banner keeps the size given by its
                // layout.
                banner.setImageURI(value?.image)
                avatar.setImageURI(value?.floatImage)
                // With selectedPosition 3, only the holder at adapter position 3 is drawn at alpha
                // 1.0 and all others at 0.4; a null selection dims every image card.
                card.alpha = if (selectedPosition != null && selectedPosition == holder.bindingAdapterPosition) {
                    1.0f
                } else {
                    0.4f
                }
                row.visibility = View.GONE
                banner.visibility = View.VISIBLE
                avatar.visibility = visibilityFor(!value?.floatImage.isNullOrEmpty(), false)
            }
        }
    }
}
