/*
 * Handles the add-bank response: once viewModel.checkResponse accepts it, the bank list is fetched
 * again.
 */
package app.wallet

import com.evneren.eubet.server.response.JsonPostAddBank

class AddBankResponseHandler(val viewModel: AddBankViewModel) : Function1<JsonPostAddBank, Unit> {

    override fun invoke(it: JsonPostAddBank) {
        if (viewModel.checkResponse(it)) {
            viewModel.fetchBankList()
        }
    }
}
