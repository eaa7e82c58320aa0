package app.history

import app.base.BaseViewHolder
import app.ui.binding.CardTextBinding4

/** One transfer product category. */
class WalletCategoryViewHolder(val binding: CardTextBinding4) : BaseViewHolder(binding)
