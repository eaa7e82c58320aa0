package app.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ClickableLinkSpan(
    private val linkIndex: Int,
    private val onClick: ((View) -> Unit)?,
    private val view: View
) : ClickableSpan() {

    // Only the first link (index 0) forwards its click
    override fun onClick(widget: View) {
        if (linkIndex == 0) onClick?.invoke(view)
    }

    // Leaves the text's existing style untouched (no underline or link color)
    override fun updateDrawState(ds: TextPaint) {}
}
