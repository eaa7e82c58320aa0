/*
 * Acts as the click handler for the bank dropdown. On each click it clears the widget's error and
 * turns the input's bank options into picker items. It then asks the BankSelection handler to open
 * a spinner picker for this field and tints the label's icons. The options are read from inputs
 * again on every click, so a null list still opens a picker with no items.
 */
package app.ui.input

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import com.evneren.eubet.R
import com.evneren.eubet.server.response.Inputs
import app.base.DropdownField
import app.base.DropdownItem
import app.ui.BankSelection
import app.ui.LabelState
import model.InputListenerModel

class BankDropdownOptionsBuilder(
    private val widget: BankDropdownWidget,
    private val inputs: Inputs,
    private val fieldHandler: BankSelection,
    private val context: Context,
) : (View) -> Unit {

    override fun invoke(it: View) {
        // Reset any validation error on the widget before opening the picker.
        widget.setValidateError(LabelState())
        val items = arrayListOf<DropdownItem>().apply {
            (inputs.bankDropdownOptions ?: arrayListOf()).forEach {
                add(
                    DropdownItem(
                        label = if (it?.bankHolderName.isNullOrEmpty()) {
                            it?.label
                        } else {
                            "${it?.label} (${it?.bankHolderName})"
                        },
                        imageUrl = it?.image,
                        option = it,
                    )
                )
            }
        }

        // No current selection is passed, so the picker opens with nothing preselected, even after
        // an earlier choice.
        val dropdownField = DropdownField(
            items = items,
            currentSelection = null,
            title = inputs.label,
            name = inputs.name,
        )

        // The model identifies the field by inputs.name and carries its type and required flag, so
        // the handler can route the chosen option back to this input.
        fieldHandler.openSpinnerPicker(
            listModel = InputListenerModel(
                type = inputs.type,
                key = inputs.name,
                isRequired = inputs.isRequired,
            ),
            dropdownField = dropdownField,
        )

        // Tint the label's compound drawables with the divider colour.
        widget.binding.secondLabel.compoundDrawables.forEach { drawable ->
            drawable?.colorFilter = PorterDuffColorFilter(
                widget.resourceManager.getColorFromAttr(context, R.attr.color_divider),
                PorterDuff.Mode.SRC_IN,
            )
        }
    }
}
