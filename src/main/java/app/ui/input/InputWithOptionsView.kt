/*
 * Builds an amount field with a row of preset options below it. Tapping an option writes its value
 * into the field, and every text change goes through EditTextWatcher, which reads currentValue and
 * isTextChangeEnabled here to decide whether and how to notify textChangeListener.
 * Inputs.isReadonly picks enabled or disabled styling.
 */
package app.ui.input

import android.content.Context
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import app.adapter.AmountOptionAdapter
import app.ui.AmountChangeListener
import app.ui.binding.SearchListBinding
import com.evneren.eubet.R
import com.evneren.eubet.server.response.Inputs
import com.evneren.eubet.server.response.TextWithOptionOption
import deposit.DocumentListener

class InputWithOptionsView(
    context: Context, inputs: Inputs,
    amountEditTextChangeListener: DocumentListener
) : BaseInputWidget(context, inputs) {

    val textChangeListener: AmountChangeListener = amountEditTextChangeListener
    /**
     * Last value pushed in through setEditText; the watcher stays silent while the field text
     * matches it, so the initial empty text is not reported.
     */
    var currentValue: String? = ""

    // Set to false while the text is filled in from a chosen option
    var isTextChangeEnabled: Boolean? = true
    val binding = SearchListBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setupView(binding.root)
        binding.customEditTextView.hint = inputs.placeholder
        // A null isReadonly skips this block, leaving the field enabled with the layout's default
        // colors.
        inputs.isReadonly?.let {
            binding.customEditTextView.isEnabled = !it
            val hintColorAttr: Int
            if (it.not()) {
                hintColorAttr = R.attr.color_title_unselect
                binding.editTextCardView.strokeColor = resourceManager.getColorFromAttr(context, R.attr.color_title_unselect)
                binding.editTextCardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_transparent))
            } else {
                binding.editTextCardView.strokeColor = resourceManager.getColorFromAttr(context, R.attr.color_background_disable)
                binding.editTextCardView.setCardBackgroundColor(resourceManager.getColorFromAttr(context, R.attr.color_background_disable))
                hintColorAttr = R.attr.color_background_3
                binding.customEditTextView.setTextColor(resourceManager.getColorFromAttr(context, R.attr.color_background_3))
            }
            binding.customEditTextView.setHintTextColor(resourceManager.getColorFromAttr(context, hintColorAttr))

        }
        setOption(inputs.textWithOptionOptions ?: arrayListOf())
        binding.customEditTextView.addTextChangedListener(EditTextWatcher(this))
    }

    /**
     * The click handler clears isTextChangeEnabled before setText so the resulting watcher call
     * reports the change as option-driven, then moves the cursor to the end; a null option value
     * gives cursor position 0.
     */
    private fun setOption(list: ArrayList<TextWithOptionOption?>) {
        val amountAdapter = AmountOptionAdapter()
        binding.recyclerView.adapter = amountAdapter
        amountAdapter.replaceItems(list)
        amountAdapter.itemClickListener = {
            amountAdapter.selectedPosition = it
            isTextChangeEnabled = false
            binding.customEditTextView.setText(list[it]?.value)
            binding.customEditTextView.setSelection(list[it]?.value?.length ?: 0)
        }
    }

    /**
     * currentValue is stored before setText, so for setEditText("100") the watcher compares "100"
     * with "100" and sends nothing to the listener.
     */
    fun setEditText(value: String?) {
        currentValue = value
        binding.customEditTextView.setText(value ?: "")
        binding.customEditTextView.setSelection(value?.length ?: 0)

    }

    fun setHint(hint: String) {
        binding.customEditTextView.hint = hint

    }

}
