/*
 * Serves two selection callbacks for TransferViewModel3; the incoming value is ignored in both
 * branches.
 */
package app.wallet

import app.model.WalletTransferInput

class SelectionSyncHandler(private val owner: TransferViewModel3, private val branch: Int) : zh.b_2<Any> {

    override fun a(t: Any) {
        when (branch) {
            0 -> {
                val currentOwner = owner
                // Nothing is passed to amountInput when fromDateInput's m returns null.
                currentOwner.fromDateInput.m()?.let { input -> currentOwner.amountInput.f(input) }
            }
            else -> {
                // Only a valid date range sends a transfer event built from both date inputs.
                if (owner.isDateRangeValid()) {
                    owner.transferEvent.f(
                        WalletTransferInput(
                            from = owner.fromDateInput.m(),
                            to = owner.toDateInput.m()
                        )
                    )
                }
            }
        }
    }
}
