/*
 * Handles a bank-list response for WithdrawViewModel; only when owner.isSuccess accepts it and its
 * data is non-null is that data passed to bankListEvent.
 */
package app.wallet

import app.common.isSuccess
import com.evneren.eubet.server.response.JsonGetBankList

class BankListResponseHandler(val owner: WithdrawViewModel) : Function1<JsonGetBankList, Unit> {
    override fun invoke(response: JsonGetBankList) {
        if (owner.isSuccess(response)) {
            response.data?.let { owner.bankListEvent.f(it) }
        }
    }
}
