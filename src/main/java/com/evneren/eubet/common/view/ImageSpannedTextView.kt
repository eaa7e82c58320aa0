/*
 * Turns inline markers of the form [img src=name/] in text given to this view into drawable
 * images. Each setText call wraps the text in a new Spannable and scans it for markers. It looks
 * up a drawable resource by each marker's name and covers the marker with an ImageDrawableSpan,
 * then passes the result on as spannable text.
 */
package com.evneren.eubet.common.view

import android.content.Context
import android.text.Spannable
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import org.koin.core.component.KoinComponent
import widget.ImageDrawableSpan
import java.util.regex.Pattern

class ImageSpannedTextView(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs), KoinComponent {

    companion object {
        private val spannableFactory: Spannable.Factory = Spannable.Factory.getInstance()
    }

    override fun setText(text: CharSequence, type: TextView.BufferType?) {
        val context = context
        // \Q...\E quotes the literal "[img src=" and "/]" around a name of letters, digits and
        // underscores. For example, "Pay [img src=ic_card/]" captures ic_card.
        spannableFactory.newSpannable(text)!!.also { spannableText ->
            Pattern.compile("\\Q[img src=\\E([a-zA-Z0-9_]+?)\\Q/]\\E")
                .matcher(spannableText).also { matcher ->
                    while (matcher.find()) {
                        // ImageSpans lying wholly inside the marker are removed so the new span
                        // replaces them. A span reaching outside the marker stops the loop, and
                        // this marker is left as it is.
                        var allSpansMatch = true
                        for (span in spannableText.getSpans(matcher.start(), matcher.end(), ImageSpan::class.java)) {
                            if (spannableText.getSpanStart(span) >= matcher.start() &&
                                spannableText.getSpanEnd(span) <= matcher.end()
                            ) {
                                spannableText.removeSpan(span)
                            } else {
                                allSpansMatch = false
                                break
                            }
                        }

                        val imageKey = spannableText.subSequence(matcher.start(1), matcher.end(1)).toString().trim()
                        val resourceImageId =
                            context.resources.getIdentifier(imageKey, "drawable", context.packageName)
                        // getIdentifier returns 0 when no drawable has that name, so unknown names
                        // stay as plain marker text.
                        if (allSpansMatch && resourceImageId != 0) {
                            resources.getDrawable(resourceImageId).also {
                                it.mutate()
                                it.setBounds(0, 0, 48, 48)
                                spannableText.setSpan(
                                    ImageDrawableSpan(it),
                                    matcher.start(),
                                    matcher.end(),
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                    }
                }

            // The requested buffer type is not used; the text is always set as SPANNABLE.
            super.setText(spannableText, TextView.BufferType.SPANNABLE)
        }
    }
}
