/*
 * Click handler that copies its fixed text to the clipboard through
 * DropdownWidget.copyToClipboard, ignoring the clicked view.
 */
package app.ui.input

import android.view.View

class CopyTextOnClick (private val widget: DropdownWidget, private val text: String?) : (View) -> Unit {
    override fun invoke(view: View) {
        DropdownWidget.copyToClipboard(widget, text)
    }

}
