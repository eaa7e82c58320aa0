/*
 * Forwards each ErrorInfo to ProfileViewModel2.handleError as a plain function value.
 */
package app.profile

import com.evneren.eubet.server.response.ErrorInfo

class ErrorInfoHandler2(val viewModel: ProfileViewModel2) : Function1<ErrorInfo, Unit> {
    override fun invoke(error: ErrorInfo) {
        this.viewModel.handleError(error)
    }
}
