/*
 * Passes each ErrorInfo it is invoked with straight to MessagesViewModel.handleError and does
 * nothing else.
 */
package app.viewmodel

import com.evneren.eubet.server.response.ErrorInfo
import kotlin.jvm.functions.Function1

class ErrorForwardCallback(
    private val owner: MessagesViewModel
) : Function1<ErrorInfo, Unit> {
    override fun invoke(error: ErrorInfo) {
        owner.handleError(error)
    }
}
