package app.bonus.gift

import com.evneren.eubet.server.response.RootResponse
import kotlin.jvm.internal.Lambda

internal class RootResponseHandler(
    private val viewModel: QuickActionsViewModel,
) : Lambda<Unit>(1), Function1<RootResponse, Unit> {
    override fun invoke(response: RootResponse) {
        // handleResponse is also asked to show errors. Clearing and the event happen only when it
        // returns true.
        if (viewModel.handleResponse(response, showError = true)) {
            viewModel.sessionManager.clearSession()
            viewModel.giftClaimedEvent.f(Unit)
        }
    }
}
