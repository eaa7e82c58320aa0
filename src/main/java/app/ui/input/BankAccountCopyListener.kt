/*
 * Each account row gets its own instance, so a tap reports that row's number through the widget's
 * shared DepositCopyPasteListener.
 */
package app.ui.input

import android.view.View
import com.evneren.eubet.server.response.AbBankOptions

/** Copy account number — reads from captured [bankOptions] */
class BankAccountCopyListener(
    private val widget: AutoBankDepositAccountWidget,
    private val bankOptions: AbBankOptions?,
) : View.OnClickListener {


    /**
     * Passes null when the row's options are null; the clicked view argument is not used.
     */
    override fun onClick(v: View?) {
        widget.copyPasteListener.onCopy(bankOptions?.bankAccountNo)
    }
}
