/*
 * Shows a single text field prefilled with the input's value and placeholder, styled as editable
 * or read-only from Inputs.isReadonly; no change listener is attached here.
 */
package app.ui.input

import android.content.Context
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import app.ui.binding.EditCardBinding
import com.evneren.eubet.R
import com.evneren.eubet.server.response.Inputs

class LabelInputView(context: Context, inputs: Inputs) : BaseInputWidget(context, inputs) {

    init {
        val binding = EditCardBinding.inflate(LayoutInflater.from(context), this, true)
        setupView(binding.root)
        binding.customEditTextView.setText(inputs.value)
        binding.customEditTextView.hint = inputs.placeholder
        val isReadonly = inputs.isReadonly
        // With no isReadonly flag the field keeps its default enabled state and colors.
        if (isReadonly!=null){
            binding.customEditTextView.isEnabled=isReadonly.not()
            val hintColorAttr: Int
            // Editable fields get an unselected-title stroke on a transparent card; read-only ones
            // fill stroke and card with the disabled background and also recolor the text, which
            // the editable branch leaves untouched.
            if (isReadonly.not()){
                hintColorAttr = R.attr.color_title_unselect
                binding.editTextCardView.strokeColor=resourceManager.getColorFromAttr(context,R.attr.color_title_unselect)
                binding.editTextCardView.setCardBackgroundColor(ContextCompat.getColor(context,R.color.color_transparent))
            }else{
                binding.editTextCardView.strokeColor=resourceManager.getColorFromAttr(context,R.attr.color_background_disable)
                binding.editTextCardView.setCardBackgroundColor(resourceManager.getColorFromAttr(context,R.attr.color_background_disable))
                hintColorAttr = R.attr.color_background_3
                binding.customEditTextView.setTextColor(resourceManager.getColorFromAttr(context,R.attr.color_background_3))
            }
            // Both branches assign hintColorAttr, so the hint color always follows the chosen
            // branch.
            binding.customEditTextView.setHintTextColor(resourceManager.getColorFromAttr(context,hintColorAttr))

        }
    }
}
