/*
 * On a response that checkResponse accepts, shows its message as a toast when there is one and
 * publishes a profile refresh event; other responses cause nothing here.
 */
package app.profile

import app.core.ActionIntent
import app.core.EventType
import com.evneren.eubet.server.response.RootResponse

class BankRefreshHandler(private val viewModel: BankAccountViewModel) : (RootResponse) -> Unit {
    override fun invoke(it: RootResponse) {
        if (viewModel.checkResponse(it)) {
            it.message?.let {
                viewModel.toastMessage.accept(it)
            }
            viewModel.eventSubscribeManager.publish(ActionIntent(EventType.REFRESH_PROFILE))
        }
    }
}
