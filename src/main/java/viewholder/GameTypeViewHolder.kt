package viewholder

import app.base.BaseViewHolder
import app.ui.binding.ImageTextPhotoBinding

/** One game type: icon, name and the new/hot tags. */
class GameTypeViewHolder(val binding: ImageTextPhotoBinding) : BaseViewHolder(binding)
