/*
 * Handles AddBankViewModel events by caseIndex. Cases 0 and 2 pass Unit to closeEvent and
 * showSuccessEvent. Case 1 builds a bank DropdownField from banks. Any other index updates
 * phoneNumberError from a Boolean.
 */
package app.wallet

import app.base.DropdownField
import app.base.DropdownItem
import app.enums.GameSelection
import app.ui.updateValidation
import com.evneren.eubet.R
import zh.b_2

class FieldEventConsumer(val owner: AddBankViewModel, val caseIndex: Int) : b_2<Any?> {
    override fun a(value: Any?) {
        when (caseIndex) {
            0 -> owner.closeEvent.f(Unit)
            1 -> {
                // A null banks list gives an empty item list, and a null bank gives an item with a
                // null name.
                val items = ArrayList<DropdownItem>().apply { owner.banks.m()?.forEach { add(DropdownItem(it?.name)) } }
                owner.navigateEvent.f(DropdownField(R.string.bank, selection = GameSelection.BANK, items = items))
            }
            2 -> owner.showSuccessEvent.f(Unit)
            else -> owner.phoneNumberError.updateValidation(R.string.phone_number_is_required, value as Boolean)
        }
    }
}
