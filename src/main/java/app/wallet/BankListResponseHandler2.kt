/*
 * Passes the bank list from an accepted response to bankListEvent; a response without data
 * publishes nothing.
 */
package app.wallet

import com.evneren.eubet.server.response.JsonGetBankList

class BankListResponseHandler2(val viewModel: DepositViewModel2) : Function1<JsonGetBankList, Unit> {

    override fun invoke(it: JsonGetBankList) {
        if (viewModel.checkResponse(it)) {
            it.data?.let { bankList ->
                viewModel.bankListEvent.f(bankList) }
        }
    }
}
