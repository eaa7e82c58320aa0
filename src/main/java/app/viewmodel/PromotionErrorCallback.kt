/*
 * Handles promotion request errors. Only when handleError returns true does it look at the error's
 * promotionId list. A null or empty list does nothing; otherwise the first entry, if it is not
 * null, is passed to PromotionViewModel.message.
 */
package app.viewmodel

import com.evneren.eubet.server.response.ErrorInfo

class PromotionErrorCallback(
    private val owner: PromotionViewModel
) : Function1<ErrorInfo, Unit> {
    override fun invoke(error: ErrorInfo) {
        if (owner.handleError(error)) {
            error.error?.let { errorCover ->
                errorCover.promotionId?.takeIf { it.isNotEmpty() }?.let { ids ->
                    val joined = ids.firstOrNull()
                    if (joined != null) {
                        owner.message.f(joined)
                    }
                }
            }
        }
    }
}
