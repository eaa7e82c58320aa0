/*
 * Binds each BlogCategory to a label card whose text colour and card background both follow the
 * selection state held in settings. onCreateViewHolder always inflates CardLabelBinding into a
 * BlogCategoryViewHolder. onBindViewHolder runs the base binding before writing the category value
 * and applying the two colours.
 */
package app.adapter

import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.ui.binding.CardLabelBinding
import com.evneren.eubet.R
import com.evneren.eubet.server.response.BlogCategory
import viewholder.BlogCategoryViewHolder

class BlogCategoryAdapter : BaseListAdapter<BlogCategory>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val baseHolder = holder as BlogCategoryViewHolder
        val item = getItem(position)

        baseHolder.apply {
            binding.textTwo.text = item?.value

            settings.apply {
                // The selected state is true only when selectedPosition is non-null and equal to
                // bindingAdapterPosition. The text takes its colour from the selected-title or
                // plain-title attribute pair.
                binding.textTwo.setTextColor(
                    getColorByCondition(
                        R.attr.color_title_selected,
                        R.attr.color_title_text,
                        binding.root.context,
                        (selectedPosition != null).and(selectedPosition == bindingAdapterPosition)
                    )
                )
            }

            settings.apply {
                // The same test drives the background, so text and card change together for a row.
                // This adapter passes color_background_2 where AmountOptionAdapter passes
                // color_background_3.
                binding.secondCard.setCardBackgroundColor(
                    getColorByCondition(
                        R.attr.color_accent,
                        R.attr.color_background_2,
                        binding.root.context,
                        (selectedPosition != null).and(selectedPosition == bindingAdapterPosition)
                    )
                )
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BlogCategoryViewHolder(
            CardLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        )
    }
}
