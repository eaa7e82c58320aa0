/*
 * Forwards each ErrorInfo unchanged to the view model's handleError.
 */
package app.bonus.gift

import com.evneren.eubet.server.response.ErrorInfo

class ErrorHandler(
    val viewModel: HomeViewModel
) : Function1<ErrorInfo, Unit> {

    override fun invoke(error: ErrorInfo) {
        viewModel.handleError(error)
    }
}
