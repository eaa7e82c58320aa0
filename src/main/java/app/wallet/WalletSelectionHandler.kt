/*
 * Serves two wallet-transfer-input callbacks for TransferViewModel3, chosen by the branch fixed at
 * construction.
 */
package app.wallet

import app.model.WalletTransferInput

class WalletSelectionHandler(private val owner: TransferViewModel3, private val branch: Int) : zh.b_2<Any> {

    override fun a(t: Any) {
        when (branch) {
            0 -> {
                val it = t as WalletTransferInput
                val currentOwner = owner
                currentOwner.transferState.f(it)
                // The from and to values come from transferState.m() after the call, and a null
                // skips the matching date input.
                currentOwner.transferState.m()?.from?.let { from -> currentOwner.fromDateInput.f(from) }
                currentOwner.transferState.m()?.to?.let { to -> currentOwner.toDateInput.f(to) }
            }
            else -> {
                // Other branches ignore the value and pass empty strings to both date inputs.
                owner.fromDateInput.f("")
                owner.toDateInput.f("")
                owner.isDateRangeValid()
            }
        }
    }
}
