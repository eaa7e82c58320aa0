package app.ui.input

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import app.ui.LabelState
import app.ui.listener.DecimalInputFilter
import model.AmountModel

/**
 * Keeps the slider in step with the text and reports every change not made through setEditText.
 */
class SliderEditTextWatcher(
    private val widget: TextWithOptionSliderWidget,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    /**
     * The listener receives the current isFromUser before it is reset to true. A slider or preset
     * change therefore reports isTyping false once, and the next edit counts as typed.
     */
    override fun afterTextChanged(s: Editable?) {
        // Skip if the text equals the value set through setEditText to avoid feedback loops.
        if (widget.editValue.toString() != s.toString()) {
            // Reset the validation state when the text changes.
            widget.setValidateError(LabelState(0))
            // Apply the decimal input filter to the EditText input.
            widget.binding.customEditTextView.filters = arrayOf<InputFilter>(DecimalInputFilter(2))
            // Notify the amount change listener.
            widget.amountChangeListener.onFilterSelected(
                AmountModel(
                    isTypingStatus = widget.isFromUser,
                    value = s.toString(),
                    amountType = "text_with_option_slider"
                )
            )
            // Treat the next change as typed unless the slider or a preset sets it.
            widget.isFromUser = true
            if (s.toString().isNotEmpty()) {
                // Commas are stripped before parsing, so "1,300" becomes 1300f. Partial input such
                // as "." fails to parse and leaves the slider where it was.
                try {
                    // Strip comma separators before converting to float for slider sync.
                    val value = s.toString().replace(",", "").toFloat()
                    // Values outside the range are clamped by setSliderValue, so the slider stops
                    // at its bound while the text keeps what was typed.
                    widget.updateSliderFromInput(value)
                } catch (_: Exception) {
                    // Silently ignore values that cannot be parsed (e.g. incomplete input).
                }
            } else {
                // Empty text: move the slider to the minimum value.
                widget.sliderMinValue?.toFloat()?.let { widget.updateSliderFromInput(it) }
            }
        }
    }
}
