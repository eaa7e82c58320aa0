package viewholder

import app.base.BaseViewHolder
import app.ui.binding.TwoTextBinding

/** One version of the changelog: its notes and version name. */
class ChangelogViewHolder(val binding: TwoTextBinding) : BaseViewHolder(binding)
