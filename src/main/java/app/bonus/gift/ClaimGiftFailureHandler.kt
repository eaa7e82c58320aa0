/*
 * Hands every ErrorInfo to HomeViewModel2.handleError; HomeEventHandler gives it to
 * subscribeResult when claiming a random bonus gift.
 */
package app.bonus.gift

import com.evneren.eubet.server.response.ErrorInfo
import kotlin.jvm.internal.Lambda

internal class ClaimGiftFailureHandler(
    private val viewModel: HomeViewModel2,
) : Lambda<Unit>(1), Function1<ErrorInfo, Unit> {
    override fun invoke(error: ErrorInfo) {
        viewModel.handleError(error)
    }
}
