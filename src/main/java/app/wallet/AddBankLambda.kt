package app.wallet

import com.evneren.eubet.server.response.JsonPostAddBank

/**
 * Success callback for the add bank request.
 */
class AddBankLambda(
    val viewModel: AddBankViewModel
) : Function1<JsonPostAddBank, Unit> {

    /**
     * Handle API response from the add bank call:
     * if the response succeeded (checkSuccess), fetch the updated bank list
     */
    override fun invoke(response: JsonPostAddBank) {
        // On failure nothing is fetched; the bank list is refreshed only after a successful add.
        if (viewModel.checkSuccess(response)) {
            AddBankViewModel.fetchBankList(viewModel)
        }
    }
}
