/*
 * Click handler that passes the input's bank account number, or null when it has no bank info, to
 * the widget's amount change listener.
 */
package app.ui.input

import android.view.View
import com.evneren.eubet.server.response.Inputs

class BankAccountCopyAction(val widget: BankInfoView, private val inputs: Inputs): (View) -> Unit {
    override fun invoke(view: View) {
        widget.amountChangeListener.setBankAccountNo(inputs.bankInfo?.bankAccountNo)
    }
}
