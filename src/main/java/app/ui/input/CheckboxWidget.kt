/*
 * Builds a single on/off switch from the first checkbox option of the given inputs and inflates
 * its layout into this widget when it is constructed. Tapping the surrounding row flips the
 * switch, then sends the input name, the first option's value and the new checked state to the
 * listener. setCheckboxStatus sets the switch directly and does not notify the listener.
 */
package app.ui.input

import android.content.Context
import android.view.LayoutInflater
import com.evneren.eubet.server.response.Inputs
import app.ui.InputChangeListener
import app.ui.binding.SwitchBinding
import app.ui.setClickListener
import deposit.DocumentListener
import model.CheckBoxModel

/**
 * Checkbox widget
 */
class CheckboxWidget(
    context: Context,
    inputs: Inputs,
    checkboxListener: DocumentListener
) : BaseInputWidget(context, inputs) {

    /**
     * The DocumentListener argument is held as an InputChangeListener, and onCheckBoxChanged is
     * the only call made on it.
     */
    private val checkboxListener: InputChangeListener = checkboxListener

    private val binding: SwitchBinding =
        SwitchBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setupView(binding.root)

        val firstItem = inputs.checkboxOptions?.firstOrNull()
        binding.switchButtonLabel.text = firstItem?.label

        binding.switchButtonLayout.setClickListener {
            // The state is flipped before it is read below, so the listener gets the new value: an
            // unchecked switch reports isChecked = true.
            binding.switchButton.isChecked = !binding.switchButton.isChecked

            val value = inputs.checkboxOptions?.firstOrNull()?.value
            val isChecked = binding.switchButton.isChecked
            this.checkboxListener.onCheckBoxChanged(
                CheckBoxModel(
                    key = inputs.name,
                    value = value,
                    isChecked = isChecked,
                ),
            )
        }
    }

    /**
     * Updates the checkbox status
     */
    fun setCheckboxStatus(isChecked: Boolean) {
        binding.switchButton.isChecked = isChecked
    }
}
