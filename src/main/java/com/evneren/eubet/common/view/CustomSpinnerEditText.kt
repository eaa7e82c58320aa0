/*
 * Builds a labelled input card from a DetailCardBinding layout and styles it from XML attributes
 * that the constructor reads by index. A WidgetType chosen there decides two things: whether the
 * inner field takes focus or only acts as a tap target, and which card, stroke and hint colors
 * apply. setViewEnable and setValidateError read that same type later to restore colors, so the
 * type must be assigned before either of them runs. Callers watch the field through RxBinding text
 * changes and the click streams exposed as properties. They push text, hints, labels, filters and
 * country data in through the setters.
 */
package com.evneren.eubet.common.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.evneren.eubet.R
import app.ui.binding.DetailCardBinding
import filter.RangeInputFilter
import app.core.ThemeResourceHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.ui.LabelState
import app.ui.clicks
import app.ui.toSpanned
import app.ui.visibilityFor
import com.jakewharton.rxbinding4.widget.textChanges

/**
 * Implements KoinComponent so resourceManager can be injected from Koin. The only constructor
 * takes a Context and an AttributeSet, the pair used for XML inflation.
 */
class CustomSpinnerEditText : LinearLayout, KoinComponent {

    /**
     * value holds the integer stored in the widget type attribute. fromValue matches on it, not on
     * the ordinal.
     */
    enum class WidgetType(val value: Int) {
        EDIT_TEXT(0), SPINNER(1), POP_UP(2), MOBILE(3);

        companion object WidgetTypeCompanion {
            /**
             * Linear search over the four entries. For example, 2 gives POP_UP, while 7 or -1
             * throws IllegalArgumentException and so aborts inflation.
             */
            fun fromValue(value: Int): WidgetType = values().firstOrNull { it.value == value }
                ?: throw IllegalArgumentException("Invalid widget_type value: $value")
        }

    }

    /**
     * Resolved lazily on first access, so Koin must already provide a ThemeResourceHelper when the
     * constructor first needs a themed color.
     */
    private val resourceManager: ThemeResourceHelper by inject()
    /**
     * Public so owners can reach subviews directly. It is assigned first in the constructor
     * because every later step goes through it.
     */
    var binding: DetailCardBinding
    /**
     * Read by setViewEnable and setValidateError. Reading it before assignment throws
     * UninitializedPropertyAccessException, which is why the constructor sets it before calling
     * setViewEnable.
     */
    private lateinit var widgetTypeValue: WidgetType

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        // attachToRoot is true, so the card's views become children of this LinearLayout.
        binding = DetailCardBinding.inflate(LayoutInflater.from(context), this, true)
        // The default style attribute and resource are both 0, so values come only from the XML
        // and the theme. Each block below checks hasValue, so an absent attribute leaves the
        // layout's own setting.
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CustomSpinnerEditText,
            0, 0,
        )

        // The label goes through toSpanned, and the whole label holder is hidden when no label
        // attribute is given.
        if (attributes.hasValue(2)) {
            val labelText = attributes.getString(2)
            binding.labelText.text = labelText?.toSpanned()
        }
        binding.labelHolder.visibility = attributes.hasValue(2).visibilityFor()

        if (attributes.hasValue(3)) {
            val hintTextView = attributes.getString(3)
            // The span covers the hint's full length at 11 dp, so the hint keeps that size
            // whatever text size index 0 sets.
            val ss = SpannableString(hintTextView)
            ss.setSpan(AbsoluteSizeSpan(11, true), 0, hintTextView?.length ?: 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.customEditTextView.hint = ss
        }

        if (attributes.hasValue(6)) {
            val inputType = attributes.getInt(6, 0)
            binding.customEditTextView.inputType = inputType
        }

        // The integer is applied as a style to the label's current typeface, so the family is kept
        // and only the style changes.
        if (attributes.hasValue(1)) {
            val style = attributes.getInt(1, 0)
            binding.labelText.setTypeface(binding.labelText.typeface, style)
        }

        // getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX to avoid
        // scaling it twice. The 14f fallback never applies, because hasValue has already passed.
        if (attributes.hasValue(0)) {
            val textSize = attributes.getDimension(0, 14f)
            binding.labelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            binding.customEditTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }

        if (attributes.hasValue(16)) {
            val color = attributes.getColor(
                16,
                resourceManager.getAttrColor(context, R.attr.color_title_text)
            )
            binding.labelText.setTextColor(color)
        }

        if (attributes.hasValue(18)) {
            val drawable = attributes.getDrawable(18)
            binding.customEditTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }

        // setCompoundDrawablesWithIntrinsicBounds replaces all four drawables, so a start drawable
        // set just above is cleared when this attribute is present.
        if (attributes.hasValue(11)) {
            val drawable = attributes.getDrawable(11)
            binding.customEditTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        }

        // Giving lines, minLines and maxLines the same count fixes the field at exactly that many
        // lines.
        if (attributes.hasValue(4)) {
            val linesEditText = attributes.getInt(4, 1)
            binding.customEditTextView.setLines(linesEditText)
            binding.customEditTextView.minLines = linesEditText
            binding.customEditTextView.maxLines = linesEditText
        }

        if (attributes.hasValue(9)) {
            val color = attributes.getColor(9,
                resourceManager.getAttrColor(context, R.attr.color_title_text))
            binding.customEditTextView.setTextColor(color)
        }

        if (attributes.hasValue(8)) {
            val color = attributes.getColor(8, ContextCompat.getColor(context, 2131099785))
            binding.cardView.setBackgroundColor(color)
        }

        // When true, the toggle is shown and the field starts masked. Each tap flips between
        // masked and plain text.
        if (attributes.hasValue(17)) {
            val hidePassword = attributes.getBoolean(17, false)
            binding.passwordToggle.visibility = hidePassword.visibilityFor()
            if (hidePassword) {
                binding.passwordToggle.setImageResource(2131231107)
                binding.customEditTextView.transformationMethod = PasswordTransformationMethod.getInstance() // Hide password by default

                // Set click listener to toggle password visibility
                binding.passwordToggle.setOnClickListener {
                    // getInstance returns a shared instance, so the equality check tells whether
                    // masking is currently applied.
                    val isPasswordHidden = binding.customEditTextView.transformationMethod == PasswordTransformationMethod.getInstance()
                    if (isPasswordHidden) {
                        binding.passwordToggle.setImageResource(2131231106)
                        binding.customEditTextView.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    } else {
                        binding.passwordToggle.setImageResource(2131231107)
                        binding.customEditTextView.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // Move the cursor to the end of the text after toggling visibility
                    binding.customEditTextView.text?.let { text -> binding.customEditTextView.setSelection(text.length) }
                }
            } else {
                // If not password field, ensure transformation method is set to default (plain text)
                binding.customEditTextView.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
        }

        if (attributes.hasValue(7)) {
            val cornerRadius = attributes.getInt(7, 0)
            binding.cardView.radius = cornerRadius.toFloat()
        }

        // The widget type drives focus, the spinner arrow and the palette. SPINNER and POP_UP take
        // the secondary button colors, while EDIT_TEXT and MOBILE take the background and
        // unselected colors.
        if (attributes.hasValue(20)) {
            val typeValue = attributes.getInt(20, -1)
            widgetTypeValue = WidgetType.fromValue(typeValue)
            // Only EDIT_TEXT and MOBILE take focus and long press. SPINNER and POP_UP act as tap
            // targets whose clicks come through throttleClick.
            binding.customEditTextView.isFocusable = widgetTypeValue == WidgetType.EDIT_TEXT || widgetTypeValue == WidgetType.MOBILE
            binding.customEditTextView.isLongClickable = widgetTypeValue == WidgetType.EDIT_TEXT || widgetTypeValue == WidgetType.MOBILE

            if (widgetTypeValue == WidgetType.SPINNER) {
                // Replaces any compound drawable set by earlier attributes with the arrow, then
                // tints it through setDrawableColor.
                val drawable = ContextCompat.getDrawable(context, 2131230973)
                binding.customEditTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                setDrawableColor(R.attr.color_description)
            }
            // The mobile indicator is visible only for MOBILE.
            binding.mobileIndicator.visibility = (widgetTypeValue == WidgetType.MOBILE).visibilityFor()

            if (widgetTypeValue == WidgetType.SPINNER || widgetTypeValue == WidgetType.POP_UP) {
                binding.cardView.setCardBackgroundColor(resourceManager.getAttrColor(context, R.attr.color_button_secondary))
                binding.cardView.strokeColor = resourceManager.getAttrColor(context, R.attr.color_button_secondary)
                binding.customEditTextView.setHintTextColor(resourceManager.getAttrColor(context, R.attr.color_divider))
            } else {
                binding.cardView.setCardBackgroundColor(resourceManager.getAttrColor(context, R.attr.color_background_1))
                binding.cardView.strokeColor = resourceManager.getAttrColor(context, R.attr.color_title_unselect)
                binding.customEditTextView.setHintTextColor(resourceManager.getAttrColor(context, R.attr.color_title_unselect))
            }
        } else {
            // Without the attribute the type becomes SPINNER, but none of the focus or color steps
            // above run. The field keeps the layout's own focus settings, while setViewEnable and
            // setValidateError then pick spinner colors.
            widgetTypeValue = WidgetType.fromValue(1)
        }

        // Must come after the widget type block, since setViewEnable reads widgetTypeValue.
        if (attributes.hasValue(10)) {
            val viewEnable = attributes.getBoolean(10, true)
            setViewEnable(viewEnable)
        }

        if (attributes.hasValue(14)) {
            val infoVisible = attributes.getBoolean(14, false)
            binding.infoView.visibility = infoVisible.visibilityFor()
        }

        // Replaces the whole filter array with a single length limit. A later setRangeFilter call
        // replaces it again, dropping this limit.
        if (attributes.hasValue(5)) {
            val maxLength = attributes.getInt(5, 0)
            binding.customEditTextView.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }

        // The extra button is shown only for non-empty text, the same rule setExtraButtonLabel
        // uses.
        if (attributes.hasValue(13)) {
            val text = attributes.getString(13)
            binding.extraButton.visibility = text.isNullOrEmpty().not().visibilityFor()
            binding.extraButton.text = text
        }

        // The action text is shown whenever the attribute exists, whatever its value.
        binding.allTextView.visibility = attributes.hasValue(15).visibilityFor()
        // Recycled last, so no attribute may be read after this point.
        attributes.recycle()

    }

    /**
     * RxBinding's textChanges emits the current text on subscription and then one CharSequence per
     * edit. The three functions below return this same stream.
     */
    fun getEditTextChanges() = binding.customEditTextView.textChanges()

    fun textChanges() = getEditTextChanges()
    fun getInputChanges() = getEditTextChanges()
    fun textChanged() = getEditTextChanges()

    /**
     * Replaces every existing filter, including any XML length limit, with a single
     * RangeInputFilter built from min and max.
     */
    fun setRangeFilter(min: Int, max: Int) {
        binding.customEditTextView.filters = arrayOf(
            RangeInputFilter(min, max)
        )
    }

    /**
     * setCountry, setCountryCode and setContent all route here, so titleText receives the mobile
     * code and iconImage receives the flag string.
     */
    fun setLabelAndImage(label: String?, imageUri: String?) {
        binding.titleText.text = label
        binding.iconImage.setImageURI(imageUri)
    }

    /** The mobile field's country code and flag. */
    fun setCountry(mobileCode: String?, flag: String?) = setLabelAndImage(mobileCode, flag)
    fun setCountryCode(mobileCode: String?, flag: String?) = setLabelAndImage(mobileCode, flag)
    /** Shows the region's mobile code and flag. */
    fun setContent(currency: com.evneren.eubet.server.response.Currency) = setCountry(currency.mobileCode, currency.flag)

    fun getActionTextView() = binding.allTextView

    /**
     * Each access calls clicks() again instead of caching the result.
     */
    val allButtonThrottle get() = binding.allTextView.clicks()

    val biometricThrottle get() = binding.fingerprintLayout.clicks()

    val extraButtonThrottle get() = binding.extraButton.clicks()

    /**
     * Taps on the inner field. SPINNER and POP_UP depend on this because their field takes no
     * focus.
     */
    val throttleClick get() = binding.customEditTextView.clicks()

    /** The same, from a validation result; its text comes from [context]. */
    fun setValidateError(context: Context, result: app.ui.ValidateResult) =
        setValidateError(app.ui.toLabelState(context, result))

    /**
     * A visible label shows the message and applies labelColor, a color resource id, to the text
     * and, when enabled, the stroke. A hidden label hides the message and restores the per-type
     * stroke the constructor uses. A disabled field always gets the fixed stroke color.
     */
    fun setValidateError(validateLabel: LabelState) {

        if (validateLabel.labelVisibility) {
            binding.validateText.visibility = View.VISIBLE
            binding.validateText.text = validateLabel.labelMessage
            binding.validateText.setTextColor(ContextCompat.getColor(context, validateLabel.labelColor ?: 0))
            if (binding.customEditTextView.isEnabled) {
                binding.cardView.strokeColor = ContextCompat.getColor(context, validateLabel.labelColor ?: 0)
            } else {
                binding.cardView.strokeColor = resourceManager.getColor(2131099785)
            }
        } else {
            binding.validateText.visibility = View.GONE
            if (binding.customEditTextView.isEnabled) {
                if (widgetTypeValue == WidgetType.SPINNER || widgetTypeValue == WidgetType.POP_UP) {
                    binding.cardView.strokeColor = resourceManager.getAttrColor(context, R.attr.color_button_secondary)
                } else {
                    binding.cardView.strokeColor = resourceManager.getAttrColor(context, R.attr.color_title_unselect)
                }
            } else {
                binding.cardView.strokeColor = resourceManager.getColor(2131099785)
            }
        }
    }

    /**
     * SRC_IN keeps each drawable's shape but fills it with the attribute's color. It applies to
     * the start, top, end and bottom slots, skipping null ones.
     */
    private fun setDrawableColor(@AttrRes colorResId: Int) {
        val drawables = binding.customEditTextView.compoundDrawables
        drawables.forEach { drawable ->
            drawable?.let { drawable ->
                drawable.colorFilter = PorterDuffColorFilter(resourceManager.getAttrColor(context, colorResId), PorterDuff.Mode.SRC_IN)
            }
        }
    }

    /**
     * Converts the Editable to a String, so the result does not change with later edits.
     */
    fun getEditTextText(): String = binding.customEditTextView.text.toString()

    fun setBiometricEnable(enable: Boolean) {
        binding.fingerprintLayout.visibility = enable.visibilityFor()
    }

    /**
     * Null or empty hides only labelText, while the constructor hides the whole labelHolder when
     * no label is given.
     */
    fun setCustomTextViewLabel(label: String?) {
        if (label.isNullOrEmpty()) {
            binding.labelText.visibility = View.GONE
        } else {
            binding.labelText.text = label.toSpanned()
            binding.labelText.visibility = View.VISIBLE
        }
    }

    /**
     * Moves the cursor to the end. For null, TextView shows empty text, so the selection goes to
     * 0.
     */
    fun setEditTextText(editText: String?) {
        binding.customEditTextView.setText(editText)
        binding.customEditTextView.text?.length?.let { binding.customEditTextView.setSelection(it) }
    }

    /**
     * Alias of setEditTextText.
     */
    fun setEditText(editText: String?) = setEditTextText(editText)

    /**
     * Property form of the getter and setter, so assigning a value also moves the cursor to the
     * end.
     */
    var textValue: String?
        get() = getEditTextText()
        set(value) = setEditTextText(value)

    /**
     * A single-color ColorStateList gives the button's background the same tint in every state.
     */
    fun setExtraButtonBackground(@ColorInt color: Int) {
        val colorStateList = ColorStateList.valueOf(color)
        binding.extraButton.backgroundTintList = colorStateList
    }

    fun setExtraButtonEnable(enable: Boolean) {
        binding.extraButton.isEnabled = enable
    }

    fun setExtraButtonLabel(text: String?) {
        binding.extraButton.visibility = text.isNullOrEmpty().not().visibilityFor()
        binding.extraButton.text = text
    }

    fun setExtraLabel(extraLabel: String) {
        binding.extraLabelText.text = extraLabel
    }

    /**
     * Null becomes an empty SpannableString with a zero-length span, which clears the hint.
     */
    fun setHint(hintTextView: String?) {
        val ss = SpannableString(hintTextView ?: "")
        ss.setSpan(AbsoluteSizeSpan(11, true), 0, hintTextView?.length ?: 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.customEditTextView.hint = ss
    }

    /**
     * The prefix is shown only for non-empty text.
     */
    fun setOtpPrefixLabel(text: String?) {
        binding.otpPrefixText.visibility = text.isNullOrEmpty().not().visibilityFor()
        binding.otpPrefixText.text = text
    }

    /**
     * Enabling restores the per-type palette. For EDIT_TEXT and MOBILE the card background here is
     * a fixed color resource, not the themed color the constructor uses. Disabling switches text,
     * hint, stroke and background to disabled colors and tints every compound drawable.
     */
    fun setViewEnable(enable: Boolean) {
        binding.customEditTextView.isEnabled = enable

        if (enable) {
            binding.customEditTextView.setTextColor(resourceManager.getAttrColor(context, R.attr.color_title_text))
            if (widgetTypeValue == WidgetType.SPINNER || widgetTypeValue == WidgetType.POP_UP) {
                binding.cardView.setCardBackgroundColor(resourceManager.getAttrColor(context, R.attr.color_button_secondary))
                binding.cardView.strokeColor = resourceManager.getAttrColor(context, R.attr.color_button_secondary)
                binding.customEditTextView.setHintTextColor(resourceManager.getAttrColor(context, R.attr.color_divider))
            } else {
                binding.cardView.setCardBackgroundColor(ContextCompat.getColor(context, 2131099785))
                binding.cardView.strokeColor = resourceManager.getAttrColor(context, R.attr.color_title_unselect)
                binding.customEditTextView.setHintTextColor(resourceManager.getAttrColor(context, R.attr.color_title_unselect))
            }
        } else {
            binding.customEditTextView.setTextColor(resourceManager.getAttrColor(context, R.attr.color_background_3))
            binding.customEditTextView.setHintTextColor(resourceManager.getAttrColor(context, R.attr.color_background_3))
            binding.cardView.strokeColor = resourceManager.getAttrColor(context, R.attr.color_background_disable)
            binding.cardView.setCardBackgroundColor(resourceManager.getAttrColor(context, R.attr.color_background_disable))
            setDrawableColor(R.attr.color_background_disable)
        }
    }
}
