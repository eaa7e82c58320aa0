package viewholder

import app.base.BaseViewHolder
import app.ui.binding.RootViewBinding

/** A divider line between drawer menu groups. */
class DividerViewHolder(val binding: RootViewBinding) : BaseViewHolder(binding)
