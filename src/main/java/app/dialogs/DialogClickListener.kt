package app.dialogs

import android.content.DialogInterface
import android.webkit.JsResult
import com.onesignal.notifications.internal.registration.impl.a_2

/**
 * type selects which cast is applied to args.
 */
class DialogClickListener(
    val type: Int,
    private val args: Any?
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (type) {
            0 -> {
                (args as JsResult).cancel()
            }
            else -> {
                // Any non-zero type requires args to be an a_2; a null or different args throws.
                a_2.b.b(args as a_2, dialog, which)
            }
        }
    }
    // 0 — JsResult cancel for JS alert/confirm dialogs
}
