/*
 * Runs one action on a dialog stream value, chosen by kind.
 */
package app.wallet

import app.ui.updateValidation
import com.evneren.eubet.R
import zh.b_2

class FieldValidationConsumer(
    val viewModel: TransferViewModel3,
    val kind: Int,
) : b_2<Any?> {
    override fun a(o: Any?) {
        when (kind) {
            // Kind 0 is the close click; any other kind needs a non-null Boolean for the to-date
            // check, or the cast throws.
            0 -> viewModel.unitEvent.f(Unit)
            else -> viewModel.toDateError.updateValidation(R.string.to_date_is_required, o as Boolean)
        }
    }
}
