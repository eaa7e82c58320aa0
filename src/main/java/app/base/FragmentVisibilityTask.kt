/*
 * Runnable that dismisses any loading dialog on a BaseSheetFragment, then sets its panel
 * visibility by mode. A non-zero mode hides all five layouts and sets the secure flag, while zero
 * shows only the content and body layouts and clears it.
 */
package app.base

import android.view.View

class FragmentVisibilityTask(
    private val fragment: BaseSheetFragment,
    private val mode: Int
) : Runnable {

    override fun run() {
        when {
            mode != 0 -> {
                // Allowing state loss lets the dismiss go through after the fragment's state is
                // saved, and nulling the field forces a new dialog next time.
                fragment.dialogController?.dismissAllowingStateLoss()
                fragment.dialogController = null
                fragment.contentLayout?.visibility = View.GONE
                fragment.bodyLayout?.visibility = View.GONE
                fragment.actionLayout?.visibility = View.GONE
                fragment.footerLayout?.visibility = View.GONE
                fragment.headerLayout?.visibility = View.GONE
                fragment.setSecureFlag(true)
            }

            else -> {
                fragment.dialogController?.dismissAllowingStateLoss()
                fragment.dialogController = null
                fragment.contentLayout?.visibility = View.VISIBLE
                fragment.bodyLayout?.visibility = View.VISIBLE
                fragment.actionLayout?.visibility = View.GONE
                fragment.footerLayout?.visibility = View.GONE
                fragment.headerLayout?.visibility = View.GONE
                fragment.setSecureFlag(false)
            }
        }
    }
}
