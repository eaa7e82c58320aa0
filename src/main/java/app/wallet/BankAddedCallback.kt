/*
 * After an add-bank reply that handleResponse accepts, reruns AddBankViewModel.fetchBankList to
 * reload the bank list and profile.
 */
package app.wallet

import com.evneren.eubet.server.response.JsonPostAddBank

internal class BankAddedCallback(
    private val owner: AddBankViewModel
) : (JsonPostAddBank) -> Unit {

    override fun invoke(result: JsonPostAddBank) {

        if (owner.handleResponse(result)) {

            AddBankViewModel.fetchBankList(owner)
        }
    }
}
