/*
 * Forwards DepositFragment's search, filter, clear, dropdown and bank-number callbacks. Text,
 * filter and clear events become emissions on the fragment's subjects. The dropdown callback
 * publishes the model and may open the spinner picker. The bank number is copied to the clipboard,
 * or an empty-text message is shown.
 */
package deposit

import android.content.Intent
import app.base.DropdownField
import com.evneren.eubet.common.activity.SpinnerPickerActivity
import model.AmountModel
import model.InputListenerModel
import ui.ClearClickListener
import app.ui.DropdownBinder
import app.ui.ResultHelper
import app.ui.BankAccountNoView
import ui.SearchTextListener

class SearchFilterListener(
    private val host: DepositFragment,
) : SearchTextListener, ResultHelper, ClearClickListener, DropdownBinder, BankAccountNoView {

    override fun onSearchChanged(text: String?) {
        // Null search text is ignored, while an empty string is still forwarded.
        text?.let(host.fileNameSubject::onNext)
    }

    override fun onFilterSelected(value: AmountModel) {
        host.bankSelectSubject.onNext(value)

    }

    override fun onClearClicked() {
        // Unit carries no data and only signals that clear was pressed.
        host.clearSubject.onNext(Unit)
    }

    override fun openSpinnerPicker(listModel: InputListenerModel, dropdownField: DropdownField) {
        host.depositFormSubject.onNext(listModel)
        // As in the other listeners, the subject always receives the model. SpinnerPickerActivity
        // starts only when the dropdown has items, with the field passed under "OBJECT".
        if (dropdownField.items.isNullOrEmpty()) return
        Intent(host.requireContext(), SpinnerPickerActivity::class.java).apply {
            putExtra("OBJECT", dropdownField)
        }.let(host::startActivity)
    }

    /**
     * BankInfoView's copy card: null or empty shows a message instead of copying.
     */
    override fun setBankAccountNo(bankAccountNo: String?) {
        if (bankAccountNo.isNullOrEmpty()) {
            host.showMessage(host.getString(com.evneren.eubet.R.string.text_is_empty))
        } else {
            host.copyToClipboard("", bankAccountNo)
        }
    }
}
