package viewholder

import app.base.BaseViewHolder
import app.ui.binding.ItemBlogBinding

/** One blog article row. */
class BlogViewHolder(val binding: ItemBlogBinding) : BaseViewHolder(binding)
