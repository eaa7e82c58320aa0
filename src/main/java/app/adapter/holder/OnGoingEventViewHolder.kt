package app.adapter.holder

import app.base.BaseViewHolder
import app.ui.binding.AvatarTextBinding

/** One ongoing event: title and banner. */
class OnGoingEventViewHolder(val binding: AvatarTextBinding) : BaseViewHolder(binding)
