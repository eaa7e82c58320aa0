package viewholder

import app.base.BaseViewHolder
import app.ui.binding.CardLabelBinding

/** One blog category chip. */
class BlogCategoryViewHolder(val binding: CardLabelBinding) : BaseViewHolder(binding)
