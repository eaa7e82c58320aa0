package app.profile

import app.lambda.LambdaBase
import com.evneren.eubet.server.response.ErrorInfo

/**
 * Same forwarding as ErrorInfoHandler, for ProfileViewModel2 errors.
 */
class ErrorInfoHandler2(val viewModel: ProfileViewModel2) : LambdaBase(1), Function1<ErrorInfo, Unit> {
    override fun invoke(error: ErrorInfo) {
        this.viewModel.handleError(error)
    }
}
