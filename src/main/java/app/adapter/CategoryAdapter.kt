/*
 * Binds each Category in the list to a text card showing its value, and marks the card at
 * selectedPosition with the selected title and accent colours while every other card gets the
 * normal ones. A click on any card goes to a CategoryClickListener that receives the stored
 * listener and that row's holder.
 */
package app.adapter

import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.adapter.holder.CategoryClickListener
import app.adapter.holder.CategoryViewHolder
import app.base.BaseListAdapter
import app.settings.handler.CategoryHandler
import app.ui.CategoryListener
import app.ui.binding.CardTextBinding
import com.evneren.eubet.R
import com.evneren.eubet.server.response.Category

class CategoryAdapter(listener: CategoryHandler) : BaseListAdapter<Category>() {

    /**
     * The handler from the constructor is kept under the CategoryListener type, and that is the
     * type each click listener receives.
     */
    val listener: CategoryListener = listener

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val vh = holder as CategoryViewHolder
        // The item can be null, so the safe call puts null text in the view instead of throwing.
        val item = getItem(position)

        with(vh.binding) {
            categoryTextView.text = item?.value
            // The row at the selected position gets the highlighted colours
            categoryTextView.setTextColor(
                vh.themeResourceHelper.getColorByCondition(
                    R.attr.color_title_selected,
                    R.attr.color_title_text,
                    root.context,
                    vh.bindingAdapterPosition == selectedPosition,
                )
            )
            // This uses the same position test as the text colour, so the text and the card
            // background always switch together.
            categoryCardView.setCardBackgroundColor(
                vh.themeResourceHelper.getColorByCondition(
                    R.attr.color_accent,
                    R.attr.color_background_2,
                    root.context,
                    selectedPosition == vh.bindingAdapterPosition,
                )
            )
            // A new listener is made on every bind and is given the holder, not the position
            // argument.
            categoryCardView.setOnClickListener(CategoryClickListener(listener, vh))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing false lets RecyclerView attach the view itself while the parent still supplies
        // its layout params.
        val binding = CardTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(binding)
    }
}
