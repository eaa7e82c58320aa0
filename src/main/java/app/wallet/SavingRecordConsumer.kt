/*
 * Case 0 sets isRefreshing before calling loadRecords. Any other index checks the
 * SavingWalletItem: RECORD copies records into pendingRecords, and anything else, null included,
 * passes Unit to refreshEvent.
 */
package app.wallet

import app.enums.SavingWalletItem
import zh.b_2

class SavingRecordConsumer(val owner: SavingWalletViewModel, val caseIndex: Int) : b_2<Any?> {
    override fun a(value: Any?) {
        when (caseIndex) {
            0 -> {
                owner.isRefreshing.f(true)
                owner.loadRecords()
            }
            else -> {
                if (value as SavingWalletItem? == SavingWalletItem.RECORD) {
                    // A null records list is replaced by a new empty list.
                    owner.pendingRecords.f(owner.records.m() ?: arrayListOf())
                } else {
                    owner.refreshEvent.f(Unit)
                }
            }
        }
    }
}
