package app.bonus.gift

import com.evneren.eubet.server.response.RootResponse
import kotlin.jvm.internal.Lambda

internal class RootResponseHandler(
    private val viewModel: QuickActionsViewModel,
) : Lambda<Unit>(1), Function1<RootResponse, Unit> {
    override fun invoke(response: RootResponse) {
        // Clearing and the event happen only when handleResponse returns true.
        if (viewModel.handleResponse(response)) {
            viewModel.sessionManager.clearSession()
            viewModel.giftClaimedEvent.f(Unit)
        }
    }
}
