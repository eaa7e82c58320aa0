/*
 * Runs when a currency-change request returns: only if handleResponse accepts the response, with
 * errors shown, does it clear the session, select the requested currency and fire forceRefresh, in
 * that order; otherwise it does nothing.
 */
package app.auth

import app.model.CurrencySelection
import com.evneren.eubet.server.response.RootResponse

class CurrencySelectedHandler(
    private val viewModel: CurrencyViewModel,
    private val request: CurrencySelection
) : (RootResponse) -> Unit {
    override fun invoke(response: RootResponse) {
        with(viewModel) {
            if (handleResponse(response, showError = true)) {
                sessionManager.clearSession()
                selectCurrency(request)
                forceRefresh.accept(Unit)
            }
        }
    }
}
