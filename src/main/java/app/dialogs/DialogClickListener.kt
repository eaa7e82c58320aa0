/*
 * Dialog button listener whose action is chosen by type: type 0 cancels the JsResult passed as
 * args, and other types do nothing.
 */
package app.dialogs

import android.content.DialogInterface
import android.webkit.JsResult

class DialogClickListener(
    val type: Int,
    private val args: Any?
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (type) {
            0 -> {
                (args as JsResult).cancel()
            }
        }
    }
    // 0 — JsResult cancel for JS alert/confirm dialogs
}
