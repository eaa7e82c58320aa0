package app.profile

import app.lambda.LambdaBase
import com.evneren.eubet.server.response.RootResponse

class RootResponseMessageHandler(val viewModel: ProfileViewModel2) : LambdaBase(1), Function1<RootResponse, Unit> {
    override fun invoke(resp: RootResponse) {
        if (this.viewModel.handleResponse(resp)) {
            // Toasts only after successful handling, and only when a message is present.
            resp.message?.let(this.viewModel.toastMessage::accept)
        }
    }
}
