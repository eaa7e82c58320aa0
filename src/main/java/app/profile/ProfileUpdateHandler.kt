package app.profile

import app.core.ActionIntent
import app.core.EventType
import com.evneren.eubet.server.response.RootResponse

class ProfileUpdateHandler(
    val viewModel: ResendTimerViewModel,
) : Function1<RootResponse, Unit> {
    override fun invoke(response: RootResponse) {
        // Cancel comes before onFinish() so the running CountDownTimer is stopped first; a failing
        // response changes nothing here.
        if (viewModel.checkResponse(response)) {
            viewModel.resendTimer.m()?.cancel()
            viewModel.resendTimer.m()?.onFinish()
            response.message?.let { viewModel.toastMessage.f(it) }
            viewModel.resendEvent.f(Unit)
            viewModel.eventSubscribeManager.publish(ActionIntent(EventType.REFRESH_PROFILE))
            viewModel.eventSubscribeManager.publish(ActionIntent(EventType.UPDATE_HOME))
        }
    }

}
