/*
 * Passes each ErrorInfo it receives straight to handleError of the given HomeViewModel2, adding
 * nothing.
 */
package app.bonus.gift

import com.evneren.eubet.server.response.ErrorInfo
import kotlin.jvm.internal.Lambda

internal class ClaimGiftErrorHandler(
    private val viewModel: HomeViewModel2,
) : Lambda<Unit>(1), Function1<ErrorInfo, Unit> {
    override fun invoke(error: ErrorInfo) {
        viewModel.handleError(error)
    }
}
