/*
 * Handles a successful payment gateway deposit response. Once checkSuccess accepts it, a deposit
 * event is logged through appsFlyerManager, as a first or a regular deposit depending on
 * response.data.isFirstDeposit. It is logged once without the amount and once more with the
 * entered amount if inputStrings holds one. Any redirect link then goes to navigationEvent as
 * WebViewData.
 */
package app.wallet

import app.base.WebViewData
import com.evneren.eubet.R
import com.evneren.eubet.server.response.JsonAddPaymentGatewayDeposit

/**
 * Success callback for the payment gateway deposit request.
 */
class PaymentGatewayLambda(
    val viewModel: DepositViewModel2
) : Function1<JsonAddPaymentGatewayDeposit, Unit> {

    /**
     * Handle API response from addPaymentGatewayDeposit:
     * 1. If response.success: log the deposit event (first vs non-first)
     * 2. If redirectLink exists: emit WebViewData to navigation
     */
    override fun invoke(response: JsonAddPaymentGatewayDeposit) {
        // A rejected response stops here, so nothing is logged and no navigation happens.
        if (!viewModel.checkSuccess(response)) return

        // Null data or a null flag is not == true, so such responses take the regular deposit
        // branch.
        if (response.data?.isFirstDeposit == true) {
            viewModel.appsFlyerManager.logFirstDeposit(
                "payment_gateway",
                response.data?.depositId,
                response.data?.signatureWithoutAmount
            )
            // If inputStrings has no current map or no "amount" key, the amount-tagged event is
            // skipped.
            val amount = viewModel.inputStrings.m()?.get("amount")
            if (amount != null) {
                viewModel.appsFlyerManager.logFirstDepositWithAmount(
                    "payment_gateway", amount,
                    response.data?.depositId,
                    response.data?.signatureWithAmount
                )
            }
        } else {
            viewModel.appsFlyerManager.logDeposit(
                "payment_gateway",
                response.data?.depositId,
                response.data?.signatureWithoutAmount
            )
            // This is the same amount lookup as in the first-deposit branch, so a missing amount
            // again skips only the second log call.
            val amount = viewModel.inputStrings.m()?.get("amount")
            if (amount != null) {
                viewModel.appsFlyerManager.logDepositWithAmount(
                    "payment_gateway", amount,
                    response.data?.depositId,
                    response.data?.signatureWithAmount
                )
            }
        }

        // Navigate to WebView with the payment gateway redirect URL
        response.data?.paymentGatewayRedirectLink?.let { redirectUrl ->
            viewModel.navigationEvent.f(
                WebViewData(redirectUrl, R.string.payment_gateway)
            )
        }
    }
}
