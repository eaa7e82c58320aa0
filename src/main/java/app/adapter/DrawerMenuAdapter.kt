/*
 * Lists drawer menu entries with two kinds of row. Entries whose drawerMenuType is DIVIDER become
 * typeThree and are built as DividerViewHolder rows, while every other view type gets an
 * AvatarTitleBinding row. onBindViewHolder runs the base binding for every row, then fills only
 * type 0 rows with an icon and a title taken from a string resource.
 */
package app.adapter

import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.ui.binding.AvatarTitleBinding
import app.ui.binding.RootViewBinding
import com.evneren.eubet.R
import menu.HomeMenuItem
import model.DrawerMenuModel
import viewholder.DividerViewHolder
import viewholder.DrawerMenuViewHolder

class DrawerMenuAdapter : BaseListAdapter<DrawerMenuModel>() {

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        // A null item counts as type 0, not as a divider.
        return if (item?.drawerMenuType == HomeMenuItem.DIVIDER) typeThree else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        super.onBindViewHolder(holder, position)

        // Divider rows match no branch here, so they get nothing beyond the base binding.
        when (getItemViewType(position)) {
            0 -> {

                val baseHolder = holder as DrawerMenuViewHolder
                val item = getItem(position)

                // The language entry is picked out by its drawable. Instead of that drawable, it
                // shows the flag of the session's current currency.
                val isLanguageMenuType: Boolean = item?.drawableId == R.drawable.ic_language
                baseHolder.apply {
                    with(binding) {
                        if (isLanguageMenuType) {
                            avatar.setImageURI(session.getCurrency()?.flag)
                        } else {
                            avatar.setImageDrawable(item?.let { settings.getDrawable(it.drawableId) })
                        }

                        // titleId is a string resource id resolved with the row's context; a null
                        // item or id sets the title to null.
                        title.text = item?.titleId?.let { root.context.getString(it) }
                    }
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {

            typeThree -> DividerViewHolder(
                RootViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            )

            else -> DrawerMenuViewHolder(
                AvatarTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            )
        }
    }
}
