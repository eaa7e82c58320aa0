/*
 * Input widget that inflates a two-text row, adds it to itself and runs the base setupView on it
 * before showing the input's placeholder as the value hint. Tapping the label hands the whole
 * input to the document listener, but only when the input is an action. setEditText lets callers
 * fill the value text later.
 */
package app.ui.input

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.DocumentChangeListener
import app.ui.binding.TwoTextRowBinding
import app.ui.setClickListener
import com.evneren.eubet.R
import com.evneren.eubet.server.response.Inputs
import deposit.DocumentListener

class DocumentWidget(
    context: Context,
    inputs: Inputs,
    documentListener: DocumentListener
) :
    BaseInputWidget(context, inputs) {

    /**
     * The constructor takes a DocumentListener and stores it as a DocumentChangeListener, so
     * DocumentListener has to be a subtype of it.
     */
    val documentListener: DocumentChangeListener = documentListener
    val binding: TwoTextRowBinding

    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.document_widget, this, false)
        addView(rootView)
        val bindingView = TwoTextRowBinding.bind(rootView)

        binding = bindingView


        // The layout root must be a LinearLayout, or this cast throws.
        setupView(rootView as LinearLayout)

        // Set placeholder
        binding.valueText.hint = inputs.placeholder

        binding.labelView.setClickListener(null) {
            if (inputs.isAction) {
                inputs.let { this.documentListener.onSubmit(it) }
            }
        }
    }

    fun setEditText(value: String) {
        binding.valueText.setText(value)
    }
}
