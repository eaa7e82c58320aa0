/*
 * Tints an AlertDialog's positive and negative buttons with the accent color when it is shown. The
 * work runs at show time because the buttons are looked up through the dialog, which has created
 * them by then.
 */
package app.dialogs

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.evneren.eubet.R

class DialogShowListener(
    private val dialog: AlertDialog,
    private val fragment: Fragment
) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface?) {
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(fragment.resources.getColor(R.color.color_accent))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(fragment.resources.getColor(R.color.color_accent))
    }
}
