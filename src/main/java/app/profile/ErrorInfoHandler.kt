package app.profile

import app.lambda.LambdaBase
import com.evneren.eubet.server.response.ErrorInfo

/**
 * Forwards every error unchanged to the profile view model's error handling.
 */
class ErrorInfoHandler(val viewModel: ProfileViewModel3) : LambdaBase(1), Function1<ErrorInfo, Unit> {
    override fun invoke(error: ErrorInfo) {
        this.viewModel.handleError(error)
    }
}
