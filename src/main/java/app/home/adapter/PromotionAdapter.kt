/*
 * Binds promotion cards that show an image, a name, an optional sub-content line and a countdown
 * area driven by the item's endTime. If the end is still ahead, a RemainingTimeTimer is started
 * with the remaining milliseconds; if it has passed, the title shows the ended string. Both cards
 * get click handlers built from the same listener and view holder, and the first card is only
 * visible when the promotion has an apply button.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.dialogs.PromoActionHandler
import app.ui.PromoActionListener
import app.ui.binding.CardGridBinding
import app.ui.setClickListener
import app.ui.visibilityFor
import app.viewholder.CountdownViewHolder
import app.viewholder.ItemClickHandler
import app.viewholder.ItemLongClickHandler
import app.viewholder.RemainingTimeTimer
import com.evneren.eubet.R
import com.evneren.eubet.server.response.PromoArr

class PromotionAdapter(
    listener: PromoActionHandler,
) : BaseListAdapter<PromoArr?>() {

    val listener: PromoActionListener = listener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CardGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CountdownViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val vh = holder as CountdownViewHolder
        val item = getItem(position)

        val listener = listener
        val binding = vh.binding

        binding.photoView.setImageURI(item?.image?.imageUrl)
        binding.secondLabel.text = item?.name
        binding.firstLabel.text = item?.subContent
        binding.firstLabel.text = item?.subContent
        // The sub-content line is shown only when its text is non-null and non-empty.
        binding.firstLabel.visibility = visibilityFor(!item?.subContent.isNullOrEmpty(), false)

        if (item?.endTime != null && item.endTime > 0) {
            // endTime is in seconds, so an endTime of 120 becomes 120000 ms before it is compared
            // with the current clock.
            val endTime = (item.endTime * 1000)
            val nowTime = System.currentTimeMillis()
            val diffTime = endTime - System.currentTimeMillis()
            if (nowTime < endTime) {
                RemainingTimeTimer(diffTime, binding, vh).start()
            } else {
                binding.titleView.text = binding.root.context.getString(R.string.ended)
            }
            binding.layout.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the countdown area's space, so cards with and
            // without an end time keep the same height.
            binding.layout.visibility = View.INVISIBLE
        }

        binding.secondCard.setClickListener(null, ItemClickHandler(listener, vh))
        binding.firstCard.setClickListener(null, ItemLongClickHandler(listener, vh))

        binding.firstCard.visibility = visibilityFor(item?.applyButton, false)
    }
}
