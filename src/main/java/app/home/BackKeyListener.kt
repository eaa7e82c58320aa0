/*
 * Handles the back key on a RandomBonusDialogFragment's dialog. On key release it publishes
 * UPDATE_POP_OUT_ARRANGEMENT_LIST through the fragment's profileManager and then dismisses the
 * fragment.
 */
package app.home

import android.content.DialogInterface
import android.view.KeyEvent
import app.core.ActionIntent
import app.core.EventType

class BackKeyListener(private val fragment : RandomBonusDialogFragment): DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event?.action == KeyEvent.ACTION_UP) {
                fragment.profileManager.publish(ActionIntent(EventType.UPDATE_POP_OUT_ARRANGEMENT_LIST))
                fragment.dismiss()
            }
            // Returning true for both the press and the release consumes the back key, so the
            // dialog's default back handling never runs.
            true

        } else {
            false
        }
    }
}
