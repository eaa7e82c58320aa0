package app.ui.input

import android.text.Editable
import android.text.TextWatcher
import app.ui.LabelState
import app.ui.binding.EditTextBinding
import com.evneren.eubet.server.response.Inputs
import ui.ItemSelectedCallback

/**
 * Each edit clears the widget's error and reports the typed number as the field's value, through
 * the form listener's ItemSelectedCallback side.
 */
class NumberTextWatcher(
    private val widget: NumberWidget,
    private val binding: EditTextBinding,
    private val inputs: Inputs,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        widget.setValidateError(LabelState(0))
        widget.config.type = inputs.type
        widget.config.key = inputs.name
        widget.config.value = binding.input.text.toString()
        widget.config.isRequired = inputs.isRequired
        (widget.textChangeListener as ItemSelectedCallback).onItemSelected(widget.config)
    }
}
