/*
 * Connects an Android dialog button to a WebView JavaScript dialog. Clicking confirms the JsResult
 * given as payload, which lets the page's pending JavaScript dialog call return.
 */
package app.base

import android.content.DialogInterface
import android.webkit.JsResult

/**
 * Click listener that confirms the captured [JsResult] for tags 0 to 3; any other tag does
 * nothing.
 */
internal class JsResultConfirmListener(
    private val tag: Int,
    private val payload: Any,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // Which button was pressed is ignored. For tags 0 to 3, the payload must be a JsResult, or
        // the cast throws ClassCastException.
        when (tag) {
            0 -> {
                val jr = payload as JsResult
                jr.confirm()
            }
            1 -> {
                val jr = payload as JsResult
                jr.confirm()
            }
            2 -> {
                val jr = payload as JsResult
                jr.confirm()
            }
            3 -> {
                val jr = payload as JsResult
                jr.confirm()
            }
        }
    }
}
