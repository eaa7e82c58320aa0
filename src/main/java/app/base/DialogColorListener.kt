/*
 * Colours the positive button of an AlertDialog once the dialog appears, reading the accent colour
 * through the resources of the web-view activity that owns it. The kind value picks the cast. 0
 * means BaseWebViewActivity, 1 means GameBrowserActivity, and anything else means
 * PaymentGatewayBrowserActivity. A host of the wrong type for its kind throws ClassCastException
 * inside onShow.
 */
package app.base

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.evneren.eubet.R
import com.evneren.eubet.base.BaseWebViewActivity
import com.evneren.eubet.module.game.ui.activity.GameBrowserActivity
import com.evneren.eubet.module.wallet.ui.activity.PaymentGatewayBrowserActivity

/**
 * Tints the positive button of the shown dialog with the host activity's
 * accent colour; [kind] tells which activity type [host] is.
 */
internal class DialogColorListener(
    private val alertDialog: AlertDialog,
    private val host: Any,
    private val kind: Int,
) : DialogInterface.OnShowListener {

    /**
     * The work is done on show because AlertDialog creates its buttons only when the dialog is
     * built. getButton can return null before that.
     */
    override fun onShow(dialog: DialogInterface) {
        when (kind) {
            0 -> {
                // All three branches read the same colour resource. Only the activity cast differs
                // between them.
                val activity = host as BaseWebViewActivity
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(activity.resources.getColor(R.color.color_accent))
            }
            1 -> {
                val activity = host as GameBrowserActivity
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(activity.resources.getColor(R.color.color_accent))
            }
            else -> {
                val activity = host as PaymentGatewayBrowserActivity
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(activity.resources.getColor(R.color.color_accent))
            }
        }
    }
}
