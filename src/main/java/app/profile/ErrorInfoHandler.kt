/*
 * Passes each ErrorInfo to ProfileViewModel3.handleError as the error callback of verifyEmail's
 * request.
 */
package app.profile

import com.evneren.eubet.server.response.ErrorInfo

class ErrorInfoHandler(val viewModel: ProfileViewModel3) : Function1<ErrorInfo, Unit> {
    override fun invoke(error: ErrorInfo) {
        this.viewModel.handleError(error)
    }
}
