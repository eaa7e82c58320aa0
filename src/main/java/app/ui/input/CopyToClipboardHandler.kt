/*
 * Click handler that copies a fixed string to the system clipboard as plain text, using that same
 * string as the clip label. It then shows a short confirmation toast; the widget supplies only the
 * context.
 */
package app.ui.input

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import com.evneren.eubet.R

class CopyToClipboardHandler(
    private val widget: BankDropdownWidget,
    private val text: String,
) : (View) -> Unit {

    override fun invoke(it: View) {
        val clipboard = widget.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(text, text)
        clipboard.setPrimaryClip(clip)

        Toast.makeText(
            widget.context,
            widget.context.getString(R.string.successfully_copied_to_clipboard),
            Toast.LENGTH_SHORT
        ).show()
    }
}
