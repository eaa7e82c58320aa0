/*
 * When the dialog is shown, expands its bottom sheet to the full screen height and makes it
 * impossible to swipe away. The peek height is set to the display height and the state to
 * expanded.
 */
package app.dialogs

import android.content.DialogInterface
import android.content.res.Resources
import android.view.View
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class NonHideableSheetListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        val d = dialog as BottomSheetDialog
        val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)
        // Throws if the dialog has no material bottom sheet container.
        val behavior = BottomSheetBehavior.from(bottomSheet!!)

        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        behavior.peekHeight = screenHeight
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isHideable = false
    }
}
