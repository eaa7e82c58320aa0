package app.adapter.holder

import app.base.BaseViewHolder
import app.ui.binding.AvatarItemBinding

/** One event campaign: title and banner. */
class HomeEventCampaignViewHolder(val binding: AvatarItemBinding) : BaseViewHolder(binding)
