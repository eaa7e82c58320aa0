/*
 * Handles deposit-amount events for DepositViewModel2 by caseIndex. Case 0 adds a checkbox
 * option's value to the current amount, or subtracts it, then stores the option in amountOptions
 * and calls updateForm. Case 1 calls submit. Any other index passes the visible forms after the
 * first three to formsEvent.
 */
package app.wallet

import model.CheckBoxModel
import app.util.AmountFormatter
import zh.b_2
import java.math.RoundingMode

class WalletAmountConsumer(val owner: DepositViewModel2, val caseIndex: Int) : b_2<Any?> {
    override fun a(value: Any?) {
        when (caseIndex) {
            0 -> {
                val field = value as CheckBoxModel
                val amount = owner.amount.m()
                val result = try {
                    // Commas are removed before parsing: "1,200" with a checked option of 50 gives
                    // 1250, and with an unchecked one gives 1150.
                    val l = if (!amount.isNullOrEmpty()) amount.replace(",", "").toDouble() else 0.0
                    val r = if (field.isChecked == true) l + (field.value?.toDouble() ?: 0.0)
                    else l - (field.value?.toDouble() ?: 0.0)
                    // A negative total is clamped to 0, then formatted with RoundingMode.HALF_UP
                    // and stripped of commas.
                    AmountFormatter.getFormattedValue(if (r < 0) 0.0 else r, 0, null, RoundingMode.HALF_UP).replace(",", "")
                } catch (e: Exception) { "0" }
                owner.amount.f(result)
                val values = owner.amountOptions.m()
                values?.put(field.key, field)
                values?.let { owner.amountOptions.f(it) }
                owner.updateForm()
            }
            1 -> owner.submit()
            else -> {
                val list = owner.visibleForms.m()
                // Forms after the first three
                val forms = if (list != null) owner.visibleForms.m()?.subList(3, list.size) else null
                // This needs at least three visible forms, or subList throws; a null list throws
                // at !!.
                owner.formsEvent.f(ArrayList(forms!!))
            }
        }
    }
}
