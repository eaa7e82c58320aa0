/*
 * When handleError returns true, sends the first promo code message to the message stream; a null
 * or empty promo code list sends nothing.
 */
package app.viewmodel

import com.evneren.eubet.server.response.ErrorInfo

internal class PromoCodeErrorHandler(private val viewModel: PasswordResetViewModel) : Function1<ErrorInfo, Unit> {
    override fun invoke(error: ErrorInfo) {
        if (viewModel.handleError(error)) {
            val errors = error.error
            // Only the first promo code error is shown
            if (errors?.promoCode?.isNotEmpty() == true)
                errors.promoCode?.firstOrNull()?.let { viewModel.message.accept(it) }
        }
    }
}
