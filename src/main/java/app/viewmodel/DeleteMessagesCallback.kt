/*
 * Handles the reply to a delete-all-messages request for MessagesViewModel: if the reply is
 * accepted, it updates the view model's subjects and tells other listeners that the messages are
 * gone.
 */
package app.viewmodel

import app.core.ActionIntent
import app.core.EventType
import com.evneren.eubet.server.response.RootResponse

class DeleteMessagesCallback(
    private val owner: MessagesViewModel
) : Function1<RootResponse, Unit> {
    override fun invoke(response: RootResponse) {
        // Nothing happens unless handleResponse accepts the reply. A null message becomes an empty
        // string for the toast, and DELETE_ALL_MESSAGE is published only after hasMessagesSubject
        // is set false.
        if (owner.handleResponse(response, shouldShowMessage = false, checkMemberCode = true)) {
            owner.toastMessage.f(response.message.orEmpty())
            owner.hasMessagesSubject.f(false)
            owner.eventSubscribeManager.publish(ActionIntent(EventType.DELETE_ALL_MESSAGE))
        }
    }
}
