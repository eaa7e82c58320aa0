/*
 * Serves DepositFragment as one object behind four callback interfaces. Each callback either
 * pushes its value onto one of the fragment's subjects, or calls a fragment action such as copying
 * to the clipboard or starting the spinner picker.
 */
package deposit

import android.content.Intent
import app.base.DropdownField
import com.evneren.eubet.R
import com.evneren.eubet.common.activity.SpinnerPickerActivity
import model.DepositSubmissionModel
import model.InputListenerModel
import app.ui.DropdownBinder
import app.ui.ItemClickCallback
import ui.ItemSelectedCallback
import app.ui.TextChangeListener

class HistoryFormListener(
    private val host: DepositFragment,
) : TextChangeListener, ItemSelectedCallback, ItemClickCallback, DropdownBinder {

    override fun onInputChanged(value: String?) {
        // A null or empty value shows the empty-text message instead of copying. Anything else is
        // copied with an empty label.
        if (value.isNullOrEmpty()) {
            host.showMessage(host.getString(R.string.text_is_empty))
        } else {
            host.copyToClipboard("", value)
        }
    }

    override fun onTabSelected(position: Int) {
        // The selected tab position itself is sent as the amount value.
        host.amountSubject.onNext(position)
    }

    override fun onItemSelected(value: DepositSubmissionModel?) {
        // A null selection is dropped and does not reach the subject.
        value?.let(host.depositRequestSubject::onNext)
    }

    override fun openSpinnerPicker(listModel: InputListenerModel, dropdownField: DropdownField) {
        host.depositFormSubject.onNext(listModel)
        // The model is published even when there is nothing to pick. The picker activity opens
        // only if the field has at least one item.
        if (dropdownField.items.isNullOrEmpty()) return
        Intent(host.requireContext(), SpinnerPickerActivity::class.java).apply {
            putExtra("OBJECT", dropdownField)
        }.let(host::startActivity)
    }
}
