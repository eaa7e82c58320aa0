package viewholder

import app.base.BaseViewHolder
import app.ui.binding.TwoCardBinding

/** One preset amount chip. */
class AmountOptionViewHolder(val binding: TwoCardBinding) : BaseViewHolder(binding)
