/*
 * Dropdown input widget that inflates an image-card layout and shows the placeholder as the label
 * hint, with the please-select string as default. Tapping the label runs DropdownBindAction, which
 * opens the picker and tints this widget's views. The overridden setValidateError shows or hides
 * the error text and recolours the card stroke to match. The companion holds the clipboard helper
 * that the copy-on-click handlers call.
 */
package app.ui.input

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.ui.LabelState
import app.ui.binding.ImageCardBinding
import app.ui.orDefault
import app.ui.setClickListener
import com.evneren.eubet.R
import com.evneren.eubet.server.response.Inputs
import deposit.SpinnerPickerListener

class DropdownWidget(
    context: Context,
    inputs: Inputs,
    listener: SpinnerPickerListener
) : BaseInputWidget(context, inputs) {


    var binding: ImageCardBinding


    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.dropdown_widget, this, false)
        addView(rootView)

        val bindingView = ImageCardBinding.bind(rootView)
        binding = bindingView

        setupView(rootView as LinearLayout)

        binding.labelView.hint = inputs.placeholder.orDefault(context.getString(R.string.please_select))
        // The action gets this widget so it can reset its error state and reach its binding and
        // resource manager.
        binding.labelView.setClickListener(null, DropdownBindAction(this, inputs, listener, context))
    }

    fun setEditText(value: String) {
        binding.labelView.setText(value)
    }

    /**
     * A visible label applies its message, and its colour goes to both the error text and the card
     * stroke.
     */
    override fun setValidateError(validateLabel: LabelState) {
        if (validateLabel.labelVisibility) {
            errorMaterialTextView?.visibility = View.VISIBLE
            errorMaterialTextView?.text = validateLabel.labelMessage
            errorMaterialTextView?.setTextColor(
                ContextCompat.getColor(
                    context,
                    validateLabel.labelColor ?: 0
                )
            )
            editTextCardView?.strokeColor = ContextCompat.getColor(context, validateLabel.labelColor ?: 0)
        } else {
            // When hidden, the error text is removed from layout and the stroke returns to the
            // fixed grey colour.
            errorMaterialTextView?.visibility = View.GONE
            editTextCardView?.strokeColor =
                ContextCompat.getColor(context, R.color.color_grey_F3)
        }
    }



    companion object {
        fun copyToClipboard(widget: DropdownWidget, text: String?) {
            // The widget's context is used to reach the system clipboard service.
            val clipboard = widget.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The same text serves as both the clip label and its content; a null text is accepted
            // by the signature.
            val clip = ClipData.newPlainText(text, text)
            clipboard.setPrimaryClip(clip)
            // A short toast confirms the copy to the user.
            Toast.makeText(widget.getContext(), widget.getContext().getString(R.string.successfully_copied_to_clipboard), Toast.LENGTH_SHORT).show()
        }
    }

}
