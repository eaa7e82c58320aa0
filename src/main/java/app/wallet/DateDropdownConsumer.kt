/*
 * Case 0 sets isRefreshing to true before calling loadRecords; any other index builds a date
 * DropdownField from savingWalletInfo's dates and passes it to dateEvent.
 */
package app.wallet

import app.base.DropdownField
import app.base.DropdownItem
import app.enums.GameSelection
import com.evneren.eubet.R
import zh.b_2

class DateDropdownConsumer(val owner: SavingWalletViewModel, val caseIndex: Int) : b_2<Any?> {
    override fun a(value: Any?) {
        when (caseIndex) {
            0 -> {
                owner.isRefreshing.f(true)
                owner.loadRecords()
            }
            else -> {
                val items = ArrayList<DropdownItem>().apply {
                    // If the info or its date list is null, no items are added, and the
                    // DropdownField is still passed on with an empty list.
                    owner.savingWalletInfo.m()?.date?.forEach { add(DropdownItem(it?.label)) }
                }
                owner.dateEvent.f(DropdownField(R.string.date, selection = GameSelection.DATE, items = items))
            }
        }
    }
}
