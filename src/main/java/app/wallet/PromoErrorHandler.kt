/*
 * Handles promo-request errors for TransferViewModel2. Only when handleError returns true, the
 * amount error goes to amountError, and the first promotionId and promoCode messages are passed to
 * message.
 */
package app.wallet

import app.common.setErrorMessage
import com.evneren.eubet.server.response.ErrorInfo

class PromoErrorHandler(val viewModel: TransferViewModel2) : Function1<ErrorInfo, Unit> {
    override fun invoke(info: ErrorInfo) {
        if (viewModel.handleError(info)) {
            info.error?.let { error ->
                viewModel.amountError.setErrorMessage(error.amount)
                if (!error.promotionId.isNullOrEmpty()) {
                    error.promotionId?.firstOrNull()?.let { viewModel.message.f(it) }
                }
                if (!error.promoCode.isNullOrEmpty()) {
                    // When both lists are non-empty, message receives the promotion message first
                    // and the promo code message second.
                    error.promoCode?.firstOrNull()?.let { viewModel.message.f(it) }
                }
            }
        }
    }
}
