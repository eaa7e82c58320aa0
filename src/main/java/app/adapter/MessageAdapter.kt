/*
 * Lists MessageData entries as summary cards, each with a title, a timestamp, an unread marker and
 * a delete icon. When enabled is true, the last position takes view type typeOne and is built by
 * ViewHolderFactory instead of a message card. getItemViewType decides the type, and both
 * onCreateViewHolder and onBindViewHolder branch on it. Taps on a card or its delete icon go to
 * handlers built from the listener, the item and the holder.
 */
package app.adapter

import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.adapter.holder.MessageClickHandler
import app.adapter.holder.MessageDeleteHandler
import app.adapter.holder.MessageViewHolder
import app.base.BaseListAdapter
import app.paging.ViewHolderFactory
import app.dialogs.MessageDialogListener
import app.ui.MessageListener
import app.ui.binding.CardSummaryBinding
import app.ui.setClickListener
import app.ui.visibilityFor
import com.evneren.eubet.server.response.MessageData

class MessageAdapter(listener: MessageDialogListener) : BaseListAdapter<MessageData>() {

    val listener: MessageListener = listener

    override fun getItemViewType(position: Int): Int {
        // The last position uses the footer view type while enabled
        return if (position == itemCount.minus(1).takeIf { enabled }) {
            typeOne
        } else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                // The base binding runs only for message rows.
                super.onBindViewHolder(holder, position)
                val vh = holder as MessageViewHolder
                val item = getItem(position)

                with(vh.binding) {
                    // Only isPn equal to 0 shows title. Any other value, or a null item, falls
                    // through to pnTitle.
                    messageTextView.text = if (item?.isPn == 0) item?.title else item?.pnTitle
                    messageDateTimeTextView.text = item?.createdAt
                    // The unread marker depends on read being exactly 0, so a null read counts as
                    // already read.
                    unreadImageView.visibility = visibilityFor(item?.read == 0, false)
                    setClickListener(messageCardView, null, MessageClickHandler(listener, item, vh))
                    setClickListener(deleteImageView, null, MessageDeleteHandler(listener, item, vh))
                }
            }

            else -> {
                val vh = holder as ViewHolderFactory
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = CardSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MessageViewHolder(binding)
            }

            else -> {
                // Every view type other than 0 gets its holder from this factory.
                ViewHolderFactory.create(parent)
            }
        }
    }
}
