/*
 * Handles a change-password reply. On a successful response, it shows the server message as a
 * toast if one is present and posts a REFRESH_PROFILE event. A failed response posts nothing.
 */
package app.profile

import app.core.ActionIntent
import app.core.EventType
import com.evneren.eubet.server.response.RootResponse

class ChangePasswordResponseHandler(val owner: ChangePasswordViewModel) : Function1<RootResponse, Unit> {
    override fun invoke(it: RootResponse) {
        if (owner.isResponseSuccess(it)) {
            it.message?.let { message ->
                owner.toastMessage.onNext(message)
            }

            owner.eventSubscribeManager.post(
                ActionIntent(EventType.REFRESH_PROFILE),
            )
        }
    }
}
