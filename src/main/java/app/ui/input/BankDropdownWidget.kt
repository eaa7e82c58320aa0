/*
 * Shows a bank picker field as a tappable label. A tap builds and opens the option list through
 * BankDropdownOptionsBuilder, and the chosen text is written back through setEditText. The builder
 * reads binding and resourceManager from this widget, so binding must be assigned in init before
 * any click can happen.
 */
package app.ui.input

import android.content.Context
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.evneren.eubet.R
import com.evneren.eubet.server.response.Inputs
import app.ui.LabelState
import app.ui.binding.CardTextBinding2
import app.ui.orDefault
import app.ui.setClickListener
import deposit.HistoryFormListener

class BankDropdownWidget(
    context: Context,
    inputs: Inputs,
    listener: HistoryFormListener
) : BaseInputWidget(context, inputs) {

    /**
     * Public so the options builder can reach secondLabel; it is assigned once in init.
     */
    lateinit var binding: CardTextBinding2

    init {
        (
            LayoutInflater.from(context).inflate(
                R.layout.bank_dropdown_widget,
                this,
                false
            )
        ).let { v ->
            addView(v)
            CardTextBinding2.bind(v).let { binding ->
                this@BankDropdownWidget.binding = binding

                setupView(binding.root)

                // The placeholder is the hint, with the please-select string passed to orDefault
                // as the fallback.
                binding.secondLabel.hint = inputs.placeholder
                    .orDefault(context.getString(R.string.please_select))

                binding.secondLabel.setClickListener(onClick = BankDropdownOptionsBuilder(this, inputs, listener, context))
            }
        }
    }

    fun setEditText(text: String) {
        binding.secondLabel.text = text
    }

    /**
     * Works like the base version, except that clearing the error resets the card stroke to
     * color_grey_F3 instead of color_hint_text.
     */
    override fun setValidateError(validateLabel: LabelState) {
        if (validateLabel.labelVisibility) {
            errorMaterialTextView?.isVisible = true
            errorMaterialTextView?.text = validateLabel.labelMessage
            errorMaterialTextView?.setTextColor(
                ContextCompat.getColor(context, validateLabel.labelColor ?: 0)
            )

            editTextCardView?.strokeColor =
                ContextCompat.getColor(context, validateLabel.labelColor ?: 0)
        } else {
            errorMaterialTextView?.isVisible = false
            editTextCardView?.strokeColor =
                ContextCompat.getColor(context, R.color.color_grey_F3)
        }
    }
}
