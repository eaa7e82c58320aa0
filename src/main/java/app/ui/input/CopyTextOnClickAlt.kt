/*
 * Same clipboard-copy click handler as CopyTextOnClick, except that the widget and text are public
 * properties.
 */
package app.ui.input

import android.view.View

class CopyTextOnClickAlt(val widget: DropdownWidget, val text: String?): (View) -> Unit {
    override fun invoke(view: View) {
        DropdownWidget.copyToClipboard(widget, text)
    }
}
