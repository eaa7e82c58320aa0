/*
 * On a Unit signal, case 0 refetches the history master data and any other case emits on
 * paymentTypeSelected.
 */
package app.wallet

import io.reactivex.rxjava3.functions.Consumer

class UnitEventObserver(
    val owner: TransferViewModel,
    val case: Int
) : Consumer<Unit> {
    override fun accept(unit: Unit) {
        when (case) {
            0 -> {
                owner.fetchHistoryMaster()
            }
            else -> {
                owner.paymentTypeSelected.emit(Unit)
            }
        }
    }
}
