package app.adapter.holder

import app.base.BaseViewHolder
import app.ui.binding.CardSummaryBinding

/** One inbox message row. */
class MessageViewHolder(val binding: CardSummaryBinding) : BaseViewHolder(binding)
