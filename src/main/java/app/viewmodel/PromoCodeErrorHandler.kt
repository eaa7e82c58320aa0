package app.viewmodel

import app.lambda.LambdaBase
import app.utils.firstItemOrNull
import com.evneren.eubet.server.response.ErrorInfo

internal class PromoCodeErrorHandler(private val viewModel: PasswordResetViewModel) : LambdaBase(1), Function1<ErrorInfo, Unit> {
    override fun invoke(error: ErrorInfo) {
        // Promo code messages are posted only when handleError returns true; otherwise nothing
        // more is shown.
        if (viewModel.handleError(error)) {
            val errors = error.error
            // Only the first promo code error is shown
            if (errors?.promoCode?.isNotEmpty() == true)
                errors.promoCode?.firstItemOrNull()?.let { viewModel.message.accept(it) }
        }
    }
}
