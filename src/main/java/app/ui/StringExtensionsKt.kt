package app.ui

import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Patterns

import app.rx.EventSubject

import com.google.android.material.textview.MaterialTextView

import java.util.regex.Pattern

fun String.isValidUsername(): Boolean {
    val pattern = Pattern.compile("^[a-zA-Z0-9_\\-.]*$")
    return pattern.matcher(this).find()
}

fun String.toSpanned(): Spanned {
    val textSource: Spanned = Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
    return textSource
}

fun CharSequence.isValidEmail(): Boolean {
    return android.util.Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun String.isValidPassword(): Boolean {
    return this.isValidUsername() && this.length in 8..20
}

infix fun String?.orDefault(defaultValue: String): String {
    return if (this.isNullOrEmpty()) defaultValue else this
}

fun MaterialTextView.makeLinksClickable(): EventSubject<Unit> {
    val onClickSubject = EventSubject<Unit>()

    // Set the movement method to handle clicks
    movementMethod = LinkMovementMethod.getInstance()

    // Get the span text
    val spannableString = SpannableString(this.text)

    // Color that marks the link text
    val linkColor = Color.parseColor("#FF0031")

    // One click listener shared by all link spans
    val clickActionListener = ClickEmitter(onClickSubject)

    // Find all foreground color spans, presumably for the links
    val spans = spannableString.getSpans(0, spannableString.length, ForegroundColorSpan::class.java)

    var spanIndex = 0

    for (i in spans.indices) {
        val span = spans[i]

        // Check if the span's color matches the link color
        if (span.getForegroundColor() == linkColor) {
            val start = spannableString.getSpanStart(span)
            val end = spannableString.getSpanEnd(span)

            // Apply the ClickableLinkSpan to the range
            spannableString.setSpan(
                ClickableLinkSpan(spanIndex, clickActionListener, this),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            if (spanIndex + 1 < spans.size) {
                spanIndex++
            }
        }
    }

    // Set the clickable text on TextView
    this.text = spannableString

    return onClickSubject
}
