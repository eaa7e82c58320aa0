/*
 * Handles promotion errors for PromoViewModel. When handleError returns true, it shows the first
 * promotionId error entry, if there is one.
 */
package app.viewmodel

import com.evneren.eubet.server.response.ErrorInfo

class PromoErrorHandler(
    private val viewModel: PromoViewModel,
) : (ErrorInfo) -> Unit {

    override fun invoke(p1: ErrorInfo) {
        val vm = viewModel
        if (vm.handleError(p1)) {
            // A null or empty promotionId error list shows nothing.
            p1.error?.promotionId
                .takeIf { !it.isNullOrEmpty() }
                ?.let { it.firstOrNull() }
                ?.let { vm.message.f(it) }
        }
    }
}
