/*
 * An accepted withdrawal response shows its message as a toast (empty when null). When a balance
 * is returned, it is formatted for the session currency and published to balanceText.
 */
package app.wallet

import com.evneren.eubet.server.response.JsonWithdrawal
import app.util.formatAmount

class WithdrawalResponseHandler(val viewModel: WithdrawViewModel) : Function1<JsonWithdrawal, Unit> {

    override fun invoke(it: JsonWithdrawal) {
        if (viewModel.checkResponse(it)) {
            viewModel.toastMessage.f(it.message ?: "")
            it.data?.balance?.let { amount ->
                amount.toDouble().formatAmount(viewModel.sessionManager.currency?.currency)
                    ?.let { formattedBalance -> viewModel.balanceText.f(formattedBalance)
                    }
            }
        }
    }
}
