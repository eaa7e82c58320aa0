/*
 * Case 0 converts entered text to a String and passes it to amountText; any other index builds a
 * crypto-currency DropdownField and passes it to navigateEvent.
 */
package app.wallet

import app.base.DropdownField
import app.base.DropdownItem
import app.enums.GameSelection
import com.evneren.eubet.R
import zh.b_2

class CryptoDropdownConsumer(val owner: AddBankViewModel, val caseIndex: Int) : b_2<Any?> {
    override fun a(value: Any?) {
        when (caseIndex) {
            0 -> owner.amountText.f((value as CharSequence).toString())
            else -> {
                // Each cryptoList entry becomes an item by name; a null list gives an empty items
                // list, and a null entry gives an item with a null name.
                val items = ArrayList<DropdownItem>().apply { owner.cryptoList.m()?.forEach { add(DropdownItem(it?.name)) } }
                owner.navigateEvent.f(DropdownField(R.string.crypto_currency, selection = GameSelection.CRYPTO_CURRENCY, items = items))
            }
        }
    }
}
