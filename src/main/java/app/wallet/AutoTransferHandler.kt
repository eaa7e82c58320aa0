/*
 * Picks one of two auto-transfer callbacks by kind. Kind 0 looks up a history entry by Int index
 * for the owner's history selection. Any other kind posts the inverted auto-transfer flag, and the
 * reply goes to PostAutoTransferHandler or handleError.
 */
package app.wallet

import app.api.WalletApi
import app.base.LoadingState
import app.network.ApiClient
import com.evneren.eubet.server.body.AutoTransferParams
import zh.b_2

class AutoTransferHandler(
    val owner: AutoTransferViewModel,
    val kind: Int,
) : b_2<Any?> {
    override fun a(it: Any?) {
        when (kind) {
            0 -> {
                val it = it as Int
                val historyData = owner.historyState.m()?.get(it)

                historyData?.let(owner.historySelectEvent::f)
            }

            else -> {
                it as Unit
                val param = AutoTransferParams().apply {
                    // Inverts the current flag: true sends 0, and false or null sends 1.
                    this.autoTransfer = if (owner.autoTransferState.m() == true) 0 else 1
                }
                owner.state.f(LoadingState.DISPLAY_LOADING)
                owner.subscribeResult(
                    ApiClient.createService(WalletApi::class.java)
                      .postAutoTransfer(param),
                    PostAutoTransferHandler(owner),
                    owner::handleError,
                )
            }
        }
    }
}
