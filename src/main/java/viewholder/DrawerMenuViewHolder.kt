package viewholder

import app.base.BaseViewHolder
import app.ui.binding.AvatarTitleBinding

/** One drawer menu entry: icon and title. */
class DrawerMenuViewHolder(val binding: AvatarTitleBinding) : BaseViewHolder(binding)
