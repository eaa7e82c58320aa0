/*
 * Dialog click listener that confirms the wrapped JavaScript dialog result whichever button is
 * clicked.
 */
package app.base

import android.content.DialogInterface
import android.webkit.JsResult

class JsResultConfirmClickListener(private val result: JsResult) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        result.confirm()
    }
}
