/*
 * After a SavingWalletViewModel request whose reply handleResponse accepts (with a toast), sets
 * isRefreshing to true, then calls loadWalletInfo.
 */
package app.wallet

import com.evneren.eubet.server.response.RootResponse

internal class ReloadOnSuccess(
    private val owner: SavingWalletViewModel
) : (RootResponse) -> Unit {

    override fun invoke(response: RootResponse) {

        if (owner.handleResponse(response, toast = true)) {

            owner.isRefreshing.accept(true)
            owner.loadWalletInfo()
        }
    }
}
