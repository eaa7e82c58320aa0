/*
 * Handles only the dropdown callback for DepositFragment. It publishes the model, then opens
 * SpinnerPickerActivity with the field under "OBJECT" when the field has items.
 */
package deposit

import android.content.Intent
import app.base.DropdownField
import com.evneren.eubet.common.activity.SpinnerPickerActivity
import model.InputListenerModel
import app.ui.DropdownBinder

class SpinnerPickerListener(
    private val host: DepositFragment,
) : DropdownBinder {

    override fun openSpinnerPicker(listModel: InputListenerModel, dropdownField: DropdownField) {
        host.depositFormSubject.onNext(listModel)
        // A null or empty item list stops here, after the model has already been sent.
        if (dropdownField.items.isNullOrEmpty()) return
        Intent(host.requireContext(), SpinnerPickerActivity::class.java).apply {
            putExtra("OBJECT", dropdownField)
        }.let(host::startActivity)
    }
}
