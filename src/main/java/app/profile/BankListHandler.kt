/*
 * Handles a bank list response: once the view model accepts it as a success, its non-null data is
 * published to bankListEvent.
 */
package app.profile

import com.evneren.eubet.server.response.JsonGetBankList

class BankListHandler(private val viewModel: BankAccountViewModel) : (JsonGetBankList) -> Unit {
    override fun invoke(response: JsonGetBankList) {
        if (viewModel.isResponseSuccess(response)) {
            response.data?.apply {
                viewModel.bankListEvent.f(this)
            }
        }
    }
}
