package app.auth

import app.constant.ResetState
import com.evneren.eubet.server.response.RootResponse

class OnResetSuccess(val viewModel: ResetPasswordViewModel) : (RootResponse) -> Unit {

    override fun invoke(response: RootResponse) {
        // The state changes to RESET only when checkResponse returns true.
        if (viewModel.checkResponse(response)) {
            viewModel.resetState.f(ResetState.RESET)
        }
    }
}
