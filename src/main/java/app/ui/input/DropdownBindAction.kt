/*
 * Click handler for a dropdown widget that resets the widget's error state and rebuilds picker
 * items from the input's dropdown options on every tap. It then asks the spinner picker to open
 * with them. Afterwards it tints the compound drawables of the widget's label, subtitle and title
 * views with theme colours.
 */
package app.ui.input

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import app.base.DropdownField
import app.base.DropdownItem
import app.ui.DropdownBinder
import app.ui.LabelState
import com.evneren.eubet.R
import com.evneren.eubet.server.response.Inputs
import deposit.SpinnerPickerListener
import model.InputListenerModel

class DropdownBindAction(
    val widget: DropdownWidget,
    val inputs: Inputs,
    dropdownBinder: SpinnerPickerListener,
    private val context: Context
): (View) -> Unit {
    /**
     * The SpinnerPickerListener is stored as a DropdownBinder, so the object passed in must also
     * implement DropdownBinder.
     */
    val dropdownBinder: DropdownBinder = dropdownBinder

    override fun invoke(it: View) {
        // A default LabelState is passed before the picker opens, so the widget's error display is
        // reset on each tap.
        widget.setValidateError(LabelState())
        val listDropdownItem = arrayListOf<DropdownItem>()
        inputs.dropdownOptions.orEmpty().forEach { data ->
            val bankHolderName = data?.bankHolderName
            listDropdownItem.add(
                DropdownItem(
                    label = if (bankHolderName.isNullOrEmpty()) {
                        data?.label
                    } else {
                        "${data?.label} (${data?.bankHolderName})"
                    },
                    imageUrl = data?.image, option = data
                )
            )
        }
        // The listener model carries the input's type, name and required flag, and the field
        // carries the title and the items built above.
        dropdownBinder.openSpinnerPicker(InputListenerModel(inputs.type, inputs.name, inputs.isRequired), DropdownField(title = inputs.label, items = listDropdownItem, name = inputs.name))
        val customMaterialTextViewDrawables = widget.binding.labelView.compoundDrawables
        for (drawable in customMaterialTextViewDrawables) {
            // compoundDrawables has a slot for each side, and empty slots are null, so the safe
            // call skips them; the label's drawables get color_divider.
            drawable?.colorFilter = PorterDuffColorFilter(
                widget.resourceManager.getColorFromAttr(
                    context,
                    R.attr.color_divider
                ), PorterDuff.Mode.SRC_IN
            )
        }
        // The subtitle and title drawables are both tinted with color_description rather than the
        // divider colour.
        val customTextTextViewDrawables = widget.binding.subtitleView.compoundDrawables
        for (drawable in customTextTextViewDrawables) {
            drawable?.colorFilter = PorterDuffColorFilter(
                widget.resourceManager.getColorFromAttr(
                    context,
                    R.attr.color_description
                ), PorterDuff.Mode.SRC_IN
            )
        }
        val placeholderMaterialTextViewDrawables = widget.binding.titleView.compoundDrawables
        for (drawable in placeholderMaterialTextViewDrawables) {
            drawable?.colorFilter = PorterDuffColorFilter(
                widget.resourceManager.getColorFromAttr(
                    context,
                    R.attr.color_description
                ), PorterDuff.Mode.SRC_IN
            )
        }
    }
}
