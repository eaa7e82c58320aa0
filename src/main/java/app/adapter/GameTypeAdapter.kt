/*
 * Binds each GameType to an image-and-text row. onCreateViewHolder always inflates
 * ImageTextPhotoBinding into a GameTypeViewHolder. onBindViewHolder runs the base binding, loads
 * the icon URI, sets the type name and sets the visibility of the new and hot tag images.
 */
package app.adapter

import android.view.ViewGroup
import android.content.res.Configuration
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.ui.binding.ImageTextPhotoBinding
import com.evneren.eubet.server.response.GameType
import app.ui.visibilityFor
import viewholder.GameTypeViewHolder

class GameTypeAdapter : BaseListAdapter<GameType>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val baseHolder = holder as GameTypeViewHolder
        val item = getItem(position)

        baseHolder.apply {
            // game type icons always use the DARK image theme
            val imageTheme = "DARK"
            when (imageTheme) {
                "LIGHT" -> {
                    binding.menuImageView.setImageURI(item?.iconSrc)
                }

                "DARK" -> {
                    // A null item or a null iconSrcDark sets the image URI to null.
                    binding.menuImageView.setImageURI(item?.iconSrcDark)
                }

                else -> {
                    val context = binding.root.context
                    val isDarkMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
                    val uri = if (isDarkMode) item?.iconSrcDark else item?.iconSrc
                    binding.menuImageView.setImageURI(uri)
                }
            }
            binding.labelTextView.text = item?.typeName

            // Comparing with == true treats a null item or a null flag as false, so missing data
            // is handled the same way as a false tag.
            binding.newTagImageView.visibility = (item?.newTag == true).visibilityFor(false)
            binding.hotTagImageView.visibility = (item?.hotTag == true).visibilityFor(false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return GameTypeViewHolder(
            ImageTextPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        )
    }
}
