/*
 * Binds each TextWithOptionOption row to a two-card layout. onCreateViewHolder inflates
 * TwoCardBinding into an AmountOptionViewHolder. onBindViewHolder runs the base binding first,
 * then writes the option label and colours the second card from the selection state held in
 * settings.
 */
package app.adapter

import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.ui.binding.TwoCardBinding
import com.evneren.eubet.R
import com.evneren.eubet.server.response.TextWithOptionOption
import viewholder.AmountOptionViewHolder

class AmountOptionAdapter : BaseListAdapter<TextWithOptionOption?>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // The cast holds because onCreateViewHolder only creates AmountOptionViewHolder. The item
        // may be null, and then the title text is set to null.
        val baseHolder = holder as AmountOptionViewHolder
        val item = getItem(position)

        baseHolder.apply {
            binding.title.text = item?.label

            settings.apply {
                // The selection test is true only when selectedPosition is set and equals this
                // holder's bindingAdapterPosition. For example, selectedPosition 2 at position 2
                // gives true, and a null selectedPosition gives false at every position.
                binding.secondCard.setCardBackgroundColor(
                    getColorByCondition(
                        R.attr.color_accent,
                        R.attr.color_background_3,
                        binding.root.context,
                        (selectedPosition != null).and(selectedPosition == bindingAdapterPosition)
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AmountOptionViewHolder(
            TwoCardBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        )
    }
}
