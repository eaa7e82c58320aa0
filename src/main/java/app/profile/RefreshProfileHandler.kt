/*
 * After a successful response, tells the mobile verification screen to refresh. It then publishes
 * REFRESH_PROFILE and UPDATE_HOME, which listeners such as MyBankNavigationAction mode 0 act on.
 */
package app.profile

import com.evneren.eubet.server.response.RootResponse
import app.core.ActionIntent
import app.core.EventType

class RefreshProfileHandler(private val viewModel: MobileVerificationViewModel) : (RootResponse) -> Unit {
    override fun invoke(response: RootResponse) {
        // The success check is called with message = true. If it fails, nothing here is published.
        if (viewModel.isResponseSuccess(
                response,
                message = true
            )
        ) {
            viewModel.refreshSubject.f(Unit)
            viewModel.eventSubscribeManager.publish(
                ActionIntent(
                    action = EventType.REFRESH_PROFILE
                )
            )
            viewModel.eventSubscribeManager.publish(
                ActionIntent(
                    action = EventType.UPDATE_HOME
                )
            )
        }
    }
}
