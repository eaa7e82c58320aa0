/*
 * Binds quick-action tiles, each with an image, a title and a corner icon. The image comes from a
 * bundled drawable when drawableId is set. Otherwise it comes from a logo URI chosen by the saved
 * theme mode, or by the system night mode if no theme mode is saved. The icon's visibility follows
 * the showAction flag fixed at construction. The icon image marks the action as locked, or
 * reflects its isAdded state.
 */
package app.home.adapter

import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.model.ThemeMode
import app.ui.binding.ConstraintImageTextBinding
import app.ui.visibilityFor
import app.viewholder.ProfileViewHolder
import com.evneren.eubet.R
import com.evneren.eubet.server.response.QuickActions

class QuickActionsAdapter(
    showAction: Boolean
) : BaseListAdapter<QuickActions?>() {

    val showAction = showAction

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ConstraintImageTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProfileViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val vh = holder as ProfileViewHolder
        val item = getItem(position)

        val showAction = showAction
        val imageResId = item?.drawableId
        val binding = vh.binding

        if (imageResId != null) {
            binding.photo.setImageDrawable(vh.settings.getDrawable(imageResId))
        } else {
            binding.photo.setImageURI(item?.logo)
            val themeString = vh.session.getThemeMode()
            // Pick the logo matching the app theme, or the system night mode otherwise
            binding.photo.setImageURI(
                when (themeString) {
                    ThemeMode.LIGHT.name -> item?.logoLight
                    ThemeMode.DARK.name -> item?.logoDark
                    else -> {
                        val uiMode =
                            binding.root.context.resources.configuration.uiMode
                        if ((uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                            Configuration.UI_MODE_NIGHT_YES
                        ) item?.logoDark else item?.logoLight
                    }
                }
            )
        }

        val title = item?.title
        // A title may contain the view_all token, which is replaced by the localized view_all
        // string; a title without the token, or a null title, passes through unchanged.
        val rawTitle = if (title != null && title.contains("view_all")) title.replace(
            "view_all", binding.root.context.getString(R.string.view_all)
        ) else title
        binding.title.text = rawTitle

        binding.icon.visibility = visibilityFor(showAction, false)

        // Only an explicit editable == false locks the action; a null editable is treated as
        // editable.
        val isEditable = item?.editable == false
        binding.icon.setImageDrawable(
            if (isEditable) vh.settings.getDrawable(R.drawable.ic_quick_action_locked)
            else vh.settings.getDrawableConditional(
                R.drawable.ic_quick_action_remove,
                item?.isAdded == true,
                R.drawable.ic_quick_action_add
            )
        )
    }
}
