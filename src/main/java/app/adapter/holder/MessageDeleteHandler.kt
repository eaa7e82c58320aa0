package app.adapter.holder

import android.view.View
import app.ui.MessageListener
import com.evneren.eubet.server.response.MessageData

/** Deletes the message bound to the row, with the row's position at the time of the tap. */
class MessageDeleteHandler(
    private val listener: MessageListener,
    private val item: MessageData?,
    private val holder: MessageViewHolder,
) : (View) -> Unit {
    override fun invoke(view: View) {
        listener.onMessageDelete(item, holder.bindingAdapterPosition)
    }
}
