/*
 * Maps kind to a withdraw-screen action and ignores the argument: 0 fires refreshEvent, 1 calls
 * updateBalanceText, and any other kind navigates to WITHDRAW.
 */
package app.wallet

import app.model.FundsAction
import zh.b_2

@Suppress("DEPRECATION")
class WithdrawOptionHandler(
    val owner: AutoTransferViewModel,
    val kind: Int,
) : b_2<Any?> {
    override fun a(it: Any?) {
        when (kind) {
            0 -> {
                owner.refreshEvent.f(Unit)
            }

            1 -> {
                owner.updateBalanceText()
            }

            else -> {
                owner.navigationEvent.f(FundsAction.WITHDRAW)
            }
        }
    }
}
