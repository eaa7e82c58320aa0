/*
 * Success callback of verifyEmail: it calls handleResponse with message and toast on, and fires
 * closeEvent only when handleResponse returns true.
 */
package app.profile

import com.evneren.eubet.server.response.RootResponse

class RootResponseSuccessHandler(val viewModel: ProfileViewModel3) : Function1<RootResponse, Unit> {
    override fun invoke(resp: RootResponse) {
        val success = this.viewModel.handleResponse(resp, message = true, toast = true)
        if (success) {
            this.viewModel.closeEvent.accept(Unit)
        }
    }
}
