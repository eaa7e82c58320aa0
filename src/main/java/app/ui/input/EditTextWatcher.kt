/*
 * Forwards edits of an InputWithOptionsView's field to its amount listener, skipping text equal to
 * the last value set through setEditText.
 */
package app.ui.input

import android.text.Editable
import android.text.TextWatcher
import app.ui.LabelState
import app.ui.listener.DecimalInputFilter
import model.AmountModel

class EditTextWatcher(val inputView: InputWithOptionsView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        if (inputView.currentValue.toString()!=editable.toString()) {
            inputView.setValidateError(LabelState(0))
            inputView.binding.customEditTextView.filters = arrayOf(DecimalInputFilter(2))
            inputView.textChangeListener.onAmountChanged(
                AmountModel(
                    inputView.isTextChangeEnabled,
                    editable.toString(),
                    "text_with_option"
                )
            )
            // Resetting to true means a false set by an option click tags only the one change its
            // setText causes; later typing is reported with true.
            inputView.isTextChangeEnabled = true
        }
    }

}
