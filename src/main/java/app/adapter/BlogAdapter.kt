/*
 * Shows blog articles as cards, with an optional last row of a different type. getItemViewType
 * marks the final position as typeOne while enabled is true, and onCreateViewHolder builds that
 * row through ViewHolderFactory. onBindViewHolder binds no data to that row. Every other row gets
 * an ItemBlogBinding filled with the article's banner, first category, formatted date, title and
 * description, plus a click handler tied to the listener.
 */
package app.adapter

import android.view.ViewGroup
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.ui.binding.ItemBlogBinding
import com.evneren.eubet.server.response.ArticleData
import app.paging.ViewHolderFactory
import dialogs.AnnouncementInput
import ui.BlogListener
import app.ui.formatDate
import app.ui.setClickListener
import viewholder.BlogItemClick
import viewholder.BlogViewHolder

class BlogAdapter(listener: AnnouncementInput) : BaseListAdapter<ArticleData>() {

    /**
     * The constructor takes an AnnouncementInput and stores it as a BlogListener, which compiles
     * only because AnnouncementInput is a BlogListener.
     */
    val listener: BlogListener = listener

    override fun getItemViewType(position: Int): Int {
        // With itemCount 5 and enabled true, position 4 returns typeOne and positions 0 to 3
        // return 0. With enabled false, every position returns 0.
        return if (position == itemCount - 1 && enabled) typeOne else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {

                // The base binding runs only for article rows, never for the typeOne row.
                super.onBindViewHolder(holder, position)

                val baseHolder = holder as BlogViewHolder
                val item = getItem(position)

                val listener = (listener)

                baseHolder.apply {

                    with(binding) {

                        imageDraweeView.setImageURI(item?.banner?.mobile)

                        // Only the first category is shown; an empty or null list sets the text to
                        // null.
                        categoryTextView.text = item?.category?.firstOrNull()?.value

                        val dateFormat = "yyyy-MM-dd"
                        val date = formatDate(item?.createdDate, dateFormat)
                        dateTextView.text = date

                        titleTextView.text = item?.title

                        descriptionTextView.text = item?.description

                        // show "read more" only when the description is cut off
                        descriptionTextView.post {
                            // post defers the check until the TextView has been laid out, since
                            // before that its layout can be null and the button is then hidden.
                            // Only the last line's ellipsis count decides the visibility.
                            val layout = descriptionTextView.layout
                            readMoreMaterialTextView.visibility =
                                if (layout != null && layout.lineCount > 0 && layout.getEllipsisCount(layout.lineCount - 1) > 0) View.VISIBLE else View.GONE
                        }

                        blogMaterialCardView.setClickListener(null, BlogItemClick(listener, baseHolder))

                    }

                }
            }
            else -> {
                holder as ViewHolderFactory
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> BlogViewHolder(
                ItemBlogBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            )

            else -> ViewHolderFactory.create(parent)
        }
    }
}
