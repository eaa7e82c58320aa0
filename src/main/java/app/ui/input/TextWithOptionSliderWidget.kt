package app.ui.input

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AmountOptionAdapter
import app.ui.binding.SliderFormBinding
import app.util.AmountFormatter
import com.evneren.eubet.R
import com.evneren.eubet.server.response.Inputs
import com.evneren.eubet.server.response.TextWithOptionOption
import com.google.android.material.slider.Slider
import deposit.SearchFilterListener
import java.math.RoundingMode
import kotlin.random.Random

/**
 * [TextWithOptionSliderWidget] is a custom Android View widget that pairs a
 * [Slider] with an editable [EditText] and a set of quick-select preset
 * options. The user can either drag the slider or type an exact amount.
 *
 * ### Layout structure:
 * ```
 * LinearLayout (vertical)
 *   ├── EditText              ← editable amount field
 *   ├── Slider                ← range slider for amount selection
 *   └── RecyclerView          ← list of quick amount presets
 * ```
 *
 * ### Slider–EditText sync:
 * - When the **slider changes**: [handleSliderChange] rounds the value up to
 *   the next [sliderStepValue] multiple, formats it, and writes it to the
 *   [EditText]. The first slider event is skipped via [sliderEventPending].
 * - When the **EditText changes**: [SliderEditTextWatcher] notifies the
 *   listener and calls [updateSliderFromInput] to move the slider to match.
 * - When a **preset is tapped** in the [RecyclerView]: the EditText is set to
 *   the preset value and the slider is updated. A preset value of `"?"` is
 *   replaced by an amount computed from the slider bounds.
 *
 * @param context       Android [Context].
 * @param inputs        Server [Inputs] model with `textWithOptionSliderOptions`.
 * @param amountChangeListener Listener notified of amount changes.
 */
@SuppressLint("ViewConstructor")
class TextWithOptionSliderWidget(
    context: Context,
    inputs: Inputs,
    val amountChangeListener: SearchFilterListener
) : BaseInputWidget(context, inputs) {

    /** The text last set through [setEditText]; the watcher ignores changes equal to it. */
    var editValue: String? = ""

    /**
     * Flag used to skip the first slider change event.
     * Initialized to `true` so the first change is ignored.
     */
    private var sliderEventPending: Boolean? = true

    /** False while the text is being set from the slider or a preset option; passed on as the typing flag. */
    var isFromUser: Boolean? = true

    /** Minimum slider value, parsed from [Inputs.sliderMin]. */
    var sliderMinValue: Int? = 0

    /** Maximum slider value, parsed from [Inputs.sliderMax]. */
    var sliderMaxValue: Int? = 0

    /** Step increment for the slider, parsed from [Inputs.sliderStep]. */
    var sliderStepValue: Int? = 0

    /** ViewBinding for inflating and referencing the widget's child views. */
    val binding: SliderFormBinding

    init {
        // Inflate the widget layout and bind the views.
        binding = SliderFormBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.text_with_option_slider, this, false)
                .apply { addView(this) })
        setupView(binding.root)

        with(binding) {
            // Set placeholder/hint on the EditText.
            customEditTextView.hint = inputs.placeholder
            // Apply read-only state — disable editing and dim the background if read-only.
            inputs.isReadonly?.let {
                customEditTextView.isEnabled = !it
                val hintColorAttr: Int
                if (!it) {
                    // Editable state: title colour border on a transparent background.
                    hintColorAttr = R.attr.color_title_unselect
                    editTextCardView.strokeColor = resourceManager.getColorFromAttr(context, R.attr.color_title_unselect)
                    editTextCardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_transparent))
                } else {
                    // Read-only state: use disabled background.
                    editTextCardView.strokeColor = resourceManager.getColorFromAttr(context, R.attr.color_background_disable)
                    editTextCardView.setCardBackgroundColor(resourceManager.getColorFromAttr(context, R.attr.color_background_disable))
                    hintColorAttr = R.attr.color_background_3
                    customEditTextView.setTextColor(resourceManager.getColorFromAttr(context, R.attr.color_background_3))
                }
                // Hint colour matches the border colour when editable and the text colour when read-only.
                customEditTextView.setHintTextColor(resourceManager.getColorFromAttr(context, hintColorAttr))
            }

            // Populate the preset options RecyclerView with quick-select values.
            setOption(inputs.textWithOptionSliderOptions ?: arrayListOf())

            // Parse slider range and step values from the server model.
            sliderMinValue = inputs.sliderMin?.toInt()
            // A missing bound or step leaves its field null. The `!!` calls below then throw
            // during construction for min or max, and a null step throws later in
            // handleSliderChange.
            sliderMaxValue = inputs.sliderMax?.toInt()
            sliderStepValue = inputs.sliderStep?.toInt()

            // Wire the EditText to sync changes back to the slider.
            customEditTextView.addTextChangedListener(SliderEditTextWatcher(this@TextWithOptionSliderWidget))

            // Wire the slider to update the EditText.
            slider.addOnChangeListener(SliderChangeListener(this@TextWithOptionSliderWidget))
            // Set the slider to the minimum value as the default starting position.
            setSliderValue(sliderMinValue?.toFloat()!!)
            // Configure the slider's range bounds.
            slider.valueFrom = sliderMinValue?.toFloat()!!
            // setSliderValue clamps against the stored sliderMin/sliderMax fields rather than the
            // slider's own bounds, so the initial position is already within range before the
            // range is assigned here.
            slider.valueTo = sliderMaxValue?.toFloat()!!
        }
    }

    /**
     * Called by [SliderChangeListener] when the slider value changes.
     * Rounds the value up to the next [sliderStepValue] multiple, updates the
     * slider position, and writes the formatted value back to the [EditText].
     *
     * The [sliderEventPending] flag skips the first event triggered by initial
     * setup.
     *
     * @param value     The raw slider value emitted by the [Slider] widget.
     */
    internal fun handleSliderChange(value: Float) {
        // The first event that reaches here is swallowed. init attaches the listener and then
        // moves the slider to the minimum, so that initial move normally produces the skipped
        // event.
        if (sliderEventPending == false) {
            // Cleared before setText so the watcher reports this change with isTyping false. The
            // watcher sets it back to true afterwards.
            isFromUser = false
            var clampedValue = value

            // Round the value up to the nearest step increment.
            if ((clampedValue % sliderStepValue!!).toInt() != 0) {
                // Worked example with value 1234 and step 100: 1234 % 100 = 34, so 66 is added,
                // giving 1300. An aligned 1300 is left unchanged.
                clampedValue += sliderStepValue!! - clampedValue % sliderStepValue!!
            }

            // Sync the slider visual position to the rounded value.
            setSliderValue(clampedValue)
            // Format with no decimals, rounding down.
            val formatted = AmountFormatter.getFormattedValue(
                calculatedValue = clampedValue.toDouble(),
                decimalValue = 0,
                currencyCode = null,
                rounding = RoundingMode.FLOOR
            )
            // Write the formatted amount to the EditText and position the cursor at the end.
            binding.customEditTextView.apply {
                // setText fires SliderEditTextWatcher, which moves the slider again through
                // updateSliderFromInput using the rounded text.
                setText(formatted)
                setSelection(formatted.length)
            }
        } else {
            // Mark the first event as consumed.
            sliderEventPending = false
        }
    }

    /**
     * Moves the slider to [value]; used by [SliderEditTextWatcher] and the
     * preset options.
     *
     * @param value     The value to show on the slider.
     */
    internal fun updateSliderFromInput(value: Float) {
        // Goes through setSliderValue, so the value is clamped to the stored min/max. It is
        // dropped entirely when min or step is missing.
        setSliderValue(value)
    }

    /**
     * Configures and binds the [RecyclerView] with quick-select amount
     * options. Tapping an option fills the EditText and moves the slider.
     *
     * If the option value is `"?"`, the amount is a random value from
     * [Random.nextInt] between the slider minimum and the slider maximum + 1.
     *
     * @param items     An [ArrayList] of preset [TextWithOptionOption] items.
     */
    private fun setOption(items: ArrayList<TextWithOptionOption?>) {
        val optionAdapter = AmountOptionAdapter()
        binding.recyclerView.adapter = optionAdapter
        optionAdapter.replaceItems(items)

        // Positions index into items, the same list handed to the adapter, so the two must stay
        // identical.
        optionAdapter.itemClickListener = { position ->
            optionAdapter.selectedPosition = position
            isFromUser = false

            try {
                // Any failure here is swallowed, such as an out-of-range position or a non-numeric
                // preset at toFloat. Text already written stays, but the slider is not moved.
                with(binding) {
                    val selectedOption = items[position]
                    // A "?" option takes an amount computed from the slider bounds.
                    if (selectedOption?.value.equals("?")) {
                        // amount is null when sliderMinValue is null. A null max passes 0 as the
                        // second argument.
                        val amount = sliderMinValue?.let { min ->
                            Random.nextInt(min, sliderMaxValue?.plus(1) ?: 0)
                        }
                        customEditTextView.apply {
                            setText(amount.toString())
                            setSelection(amount.toString().length)
                        }
                        // Update the slider to match the calculated preset amount.
                        amount?.let { updateSliderFromInput(it.toFloat()) }
                    } else {
                        // Static preset: use the raw value directly.
                        customEditTextView.apply {
                            // setText also fires the watcher, which moves the slider from the same
                            // text with commas stripped. The explicit update below repeats that.
                            setText(items[position]?.value)
                            setSelection(items[position]?.value?.length ?: 0)
                        }
                        // Update slider position to match the parsed numeric value.
                        items[position]?.value?.toFloat()?.let { updateSliderFromInput(it) }
                    }
                }
            } catch (e: Exception) {
                // Silently ignore any unexpected exception during preset application.
            }
        }
    }

    /**
     * Clamps [value] to the slider's min/max range and sets the slider's
     * current position. Does nothing if the step or minimum is missing.
     *
     * @param value     The raw value to display on the slider.
     */
    private fun setSliderValue(value: Float) {
        val max = sliderMaxValue
        val min = sliderMinValue
        val minValue: Int

        // If step or min is null, the `!!` throws and the catch returns, so the slider is left
        // untouched.
        try {
            val step = sliderStepValue!!
            if ((value % step).toInt() != 0) {
                // The step-aligned value is computed but not applied; the slider keeps the given value.
                value + (step - value % step)
            }
            minValue = min!!
        } catch (e: Exception) {
            return
        }

        // With min 100 and max 5000: 50 becomes 100, 9000 becomes 5000, and 1300 is kept. A null
        // max throws inside this try and leaves the slider unchanged.
        try {
            // Clamp to the minimum bound if the value is too low.
            if (value < minValue) {
                binding.slider.value = min?.toFloat()!!
            } else if (value > max!!) {
                // Clamp to the maximum bound if the value exceeds the range.
                binding.slider.value = max?.toFloat()!!
            } else {
                binding.slider.value = value
            }
        } catch (e: Exception) {
            // Ignore values the slider rejects.
        }
    }

    /**
     * Programmatically sets the EditText content and moves the cursor to the end.
     * Also updates [editValue] so the [SliderEditTextWatcher] change-detection
     * comparison reflects the programmatically changed value.
     *
     * @param value     The string value to write into the [EditText].
     */
    fun setEditText(value: String?) {
        with(binding) {
            // Assigned before setText so the watcher sees equal text. It then skips notifying
            // amountChangeListener and moving the slider.
            editValue = value ?: ""
            customEditTextView.setText(value ?: "")
            customEditTextView.setSelection(editValue.toString().length)
        }
    }

    /**
     * Sets the placeholder hint text on the widget's [EditText].
     *
     * @param hint     The hint string to display.
     */
    fun setHint(hint: String) {
        binding.customEditTextView.hint = hint
    }
}
