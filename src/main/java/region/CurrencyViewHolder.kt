package region

import app.base.BaseViewHolder
import app.ui.binding.PhotoTextBinding

/** One region: flag, country and its one or two languages. */
class CurrencyViewHolder(val binding: PhotoTextBinding) : BaseViewHolder(binding)
