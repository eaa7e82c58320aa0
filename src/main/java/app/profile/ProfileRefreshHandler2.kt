/*
 * After a profile request passes checkResponse, any server message goes to toastMessage, then
 * REFRESH_PROFILE and UPDATE_HOME are published, in that order; a failing response does nothing.
 */
package app.profile

import app.core.ActionIntent
import app.core.EventType
import com.evneren.eubet.server.response.RootResponse

class ProfileRefreshHandler2(
    val viewModel: ProfileViewModel2,
) : Function1<RootResponse, Unit> {
    override fun invoke(response: RootResponse) {
        if (viewModel.checkResponse(response)) {
            response.message?.let { viewModel.toastMessage.f(it) }
            viewModel.eventSubscribeManager.publish(ActionIntent(EventType.REFRESH_PROFILE))
            viewModel.eventSubscribeManager.publish(ActionIntent(EventType.UPDATE_HOME))
        }
    }
}
