/*
 * Binds each Form to a card that shows either a plain text label or an image banner, and forwards
 * taps on the card's content to the listener passed in. onBindViewHolder picks the mode for each
 * item from whether its image is null or empty. The selected row is found by comparing
 * selectedPosition with the holder's bindingAdapterPosition. That row gets the accent background
 * in text mode, or full opacity in image mode.
 */
package app.adapters

import android.view.ViewGroup
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.history.ClickListener
import app.history.SimpleViewHolder
import app.ui.ItemClickCallback
import app.ui.binding.AvatarCardBannerBinding
import app.ui.setClickListener
import app.ui.visibilityFor
import com.evneren.eubet.R
import com.evneren.eubet.server.response.Form
import deposit.HistoryFormListener

class FormOptionAdapter(val itemWidth: Int, listener: HistoryFormListener) : BaseListAdapter<Form>() {

    /**
     * Kept under the ItemClickCallback type, so HistoryFormListener must be assignable to it; each
     * bind wraps it in a new ClickListener together with the holder.
     */
    val listener: ItemClickCallback = listener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SimpleViewHolder(AvatarCardBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {

        super.onBindViewHolder(holder, position)
        holder as SimpleViewHolder
        val value = getItem(position)
        // A null item also lands in text mode, because value?.image is then null; an item whose
        // image is "" likewise shows its name instead of a banner.
        val isTextMode = value?.image.isNullOrEmpty()

        holder.binding.apply {
            if (isTextMode) {
                label.text = value?.name
                layout.background =
                    holder.settings.getDrawableConditional(
                        R.drawable.bg_radius_4dp_accent,
                        selectedPosition != null && selectedPosition == holder.bindingAdapterPosition,
                        R.drawable.bg_radius_4dp,
                    )
                // All three visibilities are set in both branches because holders are reused, so a
                // holder last bound to an image item must hide its banner and avatar when it now
                // shows text.
                banner.visibility = View.GONE
                layout.visibility = View.VISIBLE
                avatar.visibility = View.GONE
            } else {
                banner.apply {
                    // Width and height both take itemWidth, so the banner is square; with
                    // itemWidth 200 it is 200 by 200 pixels.
                    layoutParams.width = itemWidth
                    layoutParams.height = itemWidth
                    setImageURI(value?.image)
                }
                avatar.setImageURI(value?.floatImage)
                card.alpha = if (selectedPosition != null && selectedPosition == holder.bindingAdapterPosition) {
                    1.0f
                } else {
                    0.4f
                }
                layout.visibility = View.GONE
                banner.visibility = View.VISIBLE
                avatar.visibility = visibilityFor(!value?.floatImage.isNullOrEmpty(), false)
            }

            setClickListener(
                content,
                null,
                ClickListener(listener, holder),
            )
        }
    }
}
