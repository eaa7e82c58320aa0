/*
 * Expands a bottom sheet dialog to the full screen height when it is shown. Mode 0 keeps the sheet
 * from being hidden, and every other mode leaves it hideable; the two branches otherwise run the
 * same steps.
 */
package app.dialogs

import android.content.DialogInterface
import android.content.res.Resources
import android.view.View
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Only 0 is a distinct value: 1 and -1 both take the hideable branch.
 */
class SheetShowListener(val mode: Int) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        when (mode) {
            0 -> {
                val d = dialog as BottomSheetDialog
                val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)
                val behavior = BottomSheetBehavior.from(bottomSheet!!)

                // The system display height in pixels, for example 2400 on a 1080x2400 screen, so
                // the peek height covers the whole display.
                val screenHeight = Resources.getSystem().displayMetrics.heightPixels
                behavior.peekHeight = screenHeight
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isHideable = false
            }

            else -> {
                val d = dialog as BottomSheetDialog
                val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)
                val behavior = BottomSheetBehavior.from(bottomSheet!!)
                val screenHeight = Resources.getSystem().displayMetrics.heightPixels
                behavior.peekHeight = screenHeight
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // The only difference from mode 0: the user can drag the sheet down to hide it.
                behavior.isHideable = true
            }
        }
    }
}
