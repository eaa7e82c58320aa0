/*
 * On a reset-password reply that passes isSuccessResponse, emits on `retryTrigger`, and otherwise
 * does nothing.
 */
package app.auth

import com.evneren.eubet.server.response.RootResponse

class RootResponseHandler(private val viewModel: ResetPasswordViewModel) :
    (RootResponse) -> Unit {
    override fun invoke(response: RootResponse) {
        if (this.viewModel.isSuccessResponse(response, false, true)) {
            this.viewModel.retryTrigger.onNext(Unit)
        }
    }
}
