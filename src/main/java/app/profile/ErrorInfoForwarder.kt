package app.profile

import com.evneren.eubet.server.response.ErrorInfo
import kotlin.jvm.internal.Lambda

/**
 * Passes every ErrorInfo straight to the owner's handleError.
 */
class ErrorInfoForwarder(val owner: ResendTimerViewModel): Lambda<Unit>(1), Function1<ErrorInfo, Unit> {
    override fun invoke(it: ErrorInfo) { owner.handleError(it) }
}
