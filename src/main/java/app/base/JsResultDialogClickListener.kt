/*
 * Dialog click listener that settles a WebView JavaScript dialog result by a mode fixed at
 * construction.
 */
package app.base

import android.content.DialogInterface
import android.webkit.JsResult

class JsResultDialogClickListener(private val result: JsResult, private val mode: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Mode 0 cancels the JS dialog, every other mode confirms it
        when (mode) {
            0 -> {
                result.cancel()
            }

            // Mode 1 and any other non-zero mode, such as 2, take the same confirm path.
            1 -> {
                result.confirm()
            }

            else -> {
                result.confirm()
            }
        }
    }
}
