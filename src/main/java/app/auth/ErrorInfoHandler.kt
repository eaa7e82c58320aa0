package app.auth

import com.evneren.eubet.server.response.ErrorInfo
import app.base.LambdaBase

class ErrorInfoHandler(private val viewModel: CurrencyViewModel) : LambdaBase(1),
    (ErrorInfo) -> Unit {
    /**
     * Hands every ErrorInfo to handleError unchanged and adds no handling of its own.
     */
    override fun invoke(errorInfo: ErrorInfo) {
        this.viewModel.handleError(errorInfo)
    }
}
