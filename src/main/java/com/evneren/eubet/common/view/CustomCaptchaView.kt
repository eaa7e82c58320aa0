/*
 * Builds a five-character captcha from a random UUID and randomly upper-cases its characters. Each
 * character is drawn as its own randomly sized and rotated text view inside the captcha layout.
 * The constructor inflates the layout and generates a first captcha, and a tap on the refresh
 * image generates a new one. The generated string goes to currentCaptcha. setValidateError sets
 * the error label and the input card's stroke colour from a LabelState.
 */
package com.evneren.eubet.common.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.evneren.eubet.R
import com.google.android.material.textview.MaterialTextView
import app.ui.binding.CardInputBinding
import app.ui.LabelState
import app.ui.createSubject
import java.util.UUID
import kotlin.random.Random
import ni.a_2

class CustomCaptchaView : LinearLayout {
    lateinit var binding: CardInputBinding

    val currentCaptcha: a_2<String> = createSubject()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        val view = LayoutInflater.from(context).inflate(R.layout.custom_captcha, this, false)
        addView(view)
        val binding = CardInputBinding.bind(view)
        this.binding = binding

        generateCaptcha()

        binding.recaptchaImageView.setOnClickListener {
            generateCaptcha()
        }
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    fun generateCaptcha() {
        var sourceString = UUID.randomUUID().toString()
        // The first eight characters of a UUID string are hex digits, so these five come from 0-9
        // and a-f. Only the letters a-f change under upper-casing, so "3f9a1" may become "3F9a1".
        sourceString = sourceString.substring(0, 5)
        val charArray = sourceString.toCharArray()

        // Randomly switch each character to upper case
        for (i in charArray.indices) {
            if (Random.nextBoolean()) {
                charArray[i] = Character.toUpperCase(charArray[i])
            }
        }

        val str = String(charArray)
        currentCaptcha.apply {
            f(str)
            // Earlier letter views are removed first, so each refresh shows only the new captcha.
            binding.captchaParentLayout.removeAllViews()
            m()?.forEach { letter ->
                val textView = MaterialTextView(context)
                when (letter) {
                    '6', '9' -> {
                        textView.paintFlags = textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    }
                }
                textView.apply {
                    val params = LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // setMargins takes pixels, so the 32 gap is not scaled with screen density.
                    params.setMargins(32, 0, 32, 0)
                    layoutParams = params
                    text = "$letter"
                    // nextInt excludes its upper bound, so sizes run from 12 to 15 and rotation
                    // runs from -60 to 59 degrees.
                    textSize = Random.nextInt(12, 16).toFloat()
                    setTextColor(ContextCompat.getColor(this@CustomCaptchaView.context, R.color.color_accent))
                    rotation = Random.nextInt(-60, 60).toFloat()
                }
                binding.captchaParentLayout.addView(textView)
            }
        }
    }

    /**
     * When the label is visible, its message is shown in its colour. For example, visibility true
     * with the edit field disabled shows the error text but keeps the hint-coloured stroke.
     */
    fun setValidateError(validateLabel: LabelState) {
        binding.apply {
            // When labelVisibility is set, the error text is shown. The stroke takes the error
            // colour only while the edit field is enabled. Otherwise it takes the hint colour.
            val strokeColor = if (validateLabel.labelVisibility) {
                errorMaterialTextView.visibility = View.VISIBLE
                errorMaterialTextView.text = validateLabel.labelMessage
                errorMaterialTextView.setTextColor(ContextCompat.getColor(context, validateLabel.labelColor ?: 0))
                if (customEditTextView.isEnabled) {
                    ContextCompat.getColor(context, validateLabel.labelColor ?: DEFAULT_INDEX)
                } else {
                    ContextCompat.getColor(context, R.color.color_hint_text)
                }
            } else {
                errorMaterialTextView.visibility = View.GONE
                ContextCompat.getColor(context, R.color.color_hint_text)
            }

            editTextCardView.strokeColor = strokeColor
        }
    }
}
