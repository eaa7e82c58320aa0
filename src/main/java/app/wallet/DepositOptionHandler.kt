/*
 * Maps kind to a deposit-screen action and ignores the argument: 0 navigates to EU9_BANK, 1 calls
 * fetchAutoTransfer on the owner, and any other kind navigates to TRANSFER.
 */
package app.wallet

import app.model.FundsAction
import zh.b_2

@Suppress("DEPRECATION")
class DepositOptionHandler(
    val owner: AutoTransferViewModel,
    val kind: Int,
) : b_2<Any?> {
    override fun a(it: Any?) {
        when (kind) {
            0 -> {
                owner.navigationEvent.f(FundsAction.EU9_BANK)
            }

            1 -> {
                owner.fetchAutoTransfer()
            }

            else -> {
                owner.navigationEvent.f(FundsAction.TRANSFER)
            }
        }
    }
}
