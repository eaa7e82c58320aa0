/*
 * Holds a category tab's CardTextBinding and exposes the base holder's settings as
 * themeResourceHelper.
 */
package app.adapter.holder

import app.base.BaseViewHolder
import app.core.ThemeResourceHelper
import app.ui.binding.CardTextBinding

/** One message category tab. */
class CategoryViewHolder(val binding: CardTextBinding) : BaseViewHolder(binding) {
    val themeResourceHelper: ThemeResourceHelper get() = settings
}
