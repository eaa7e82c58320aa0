/*
 * Success callback for ProfileViewModel2 requests: when handleResponse accepts the reply, its
 * message, if present, goes to toastMessage.
 */
package app.profile

import com.evneren.eubet.server.response.RootResponse

class RootResponseMessageHandler(val viewModel: ProfileViewModel2) : Function1<RootResponse, Unit> {
    override fun invoke(resp: RootResponse) {
        if (this.viewModel.handleResponse(resp)) {
            resp.message?.let(this.viewModel.toastMessage::accept)
        }
    }
}
