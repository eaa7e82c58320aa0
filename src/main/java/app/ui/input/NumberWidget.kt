/*
 * Numeric input widget that inflates an edit-text layout, runs the base setupView on it and sets
 * the placeholder as hint. It styles the input card by the input's read-only flag and then
 * attaches a NumberTextWatcher, which receives this widget, its binding and the input. setHint and
 * setCryptoType let callers update the hint and the side hint text afterwards.
 */
package app.ui.input

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.ui.TextChangeListener
import app.ui.binding.EditTextBinding
import app.ui.visibilityFor
import com.evneren.eubet.R
import com.evneren.eubet.server.response.Inputs
import deposit.HistoryFormListener
import model.DepositSubmissionModel

class NumberWidget(
    context: Context,
    inputs: Inputs,
    editTextChangeListener: HistoryFormListener
) :
    BaseInputWidget(context, inputs) {
    /**
     * The HistoryFormListener is stored as a TextChangeListener, so it has to be a subtype of it.
     */
    val textChangeListener: TextChangeListener = editTextChangeListener
    /**
     * Each widget creates its own DepositSubmissionModel.
     */
    val config = DepositSubmissionModel()
    val binding: EditTextBinding

    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.number_widget, this, false)
        addView(rootView)

        val bindingView = EditTextBinding.bind(rootView)
        binding = bindingView

        setupView(rootView as LinearLayout)

        // Set placeholder
        binding.input.hint = inputs.placeholder
        // Style the input according to its read-only state
        inputs.isReadonly?.let {
            // The input is enabled exactly when it is not read-only; when isReadonly is null, this
            // whole block is skipped and the layout's own styling stays.
            binding.input.setEnabled(!it)
            // Editable inputs get a color_title_unselect stroke and hint on a transparent card.
            if (!it) {
                binding.editTextCardView.strokeColor =
                    resourceManager.getColorFromAttr(context, R.attr.color_title_unselect)
                binding.editTextCardView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_transparent
                    )
                )
                binding.input.setHintTextColor(
                    resourceManager.getColorFromAttr(
                        context,
                        R.attr.color_title_unselect
                    )
                )
            } else {
                // Read-only inputs use color_background_disable for both stroke and card
                // background, and color_background_3 for text and hint.
                binding.editTextCardView.strokeColor =
                    resourceManager.getColorFromAttr(context, R.attr.color_background_disable)
                binding.editTextCardView.setCardBackgroundColor(
                    resourceManager.getColorFromAttr(
                        context,
                        R.attr.color_background_disable
                    )
                )
                binding.input.setTextColor(
                    resourceManager.getColorFromAttr(
                        context,
                        R.attr.color_background_3
                    )
                )
                binding.input.setHintTextColor(
                    resourceManager.getColorFromAttr(
                        context,
                        R.attr.color_background_3
                    )
                )
            }
        }
        // The watcher is attached only after the hint and styling are set.
        binding.input.addTextChangedListener(
            NumberTextWatcher(
                this,
                binding,
                inputs
            )
        )
    }

    fun setHint(hint: String) {
        binding.input.hint = hint
    }

    fun setCryptoType(cryptoType: String){
        binding.hintText.text = cryptoType
        // An empty cryptoType passes false to visibilityFor, and a non-empty one passes true.
        binding.hintText.visibility = (!cryptoType.isEmpty()).visibilityFor(false)
    }
}
