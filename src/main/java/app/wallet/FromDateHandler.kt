/*
 * Serves two from-date callbacks for TransferViewModel3, selected by the branch fixed at
 * construction.
 */
package app.wallet

import com.evneren.eubet.R
import app.ui.updateValidation

class FromDateHandler(private val owner: TransferViewModel3, private val branch: Int) : zh.b_2<Any> {

    override fun a(t: Any) {
        // Branch 0 takes a String; every other branch takes a Boolean, so a value of the wrong
        // type throws ClassCastException.
        when (branch) {
            0 -> {
                val it = t as String
                owner.fromDateInput.f(it)
            }
            else -> {
                val it = t as Boolean
                val currentOwner = owner
                currentOwner.fromDateError.updateValidation(R.string.from_date_is_required, it)
            }
        }
    }
}
