/*
 * Each time it is invoked with a view, it ignores the view and shows a new RegionDialogFragment
 * through the activity's support fragment manager.
 */
package app.base

import android.view.View
import app.register.RegionDialogFragment
import app.ui.showFragment

class ShowDialogAction(
    private val activity: BaseActivity,
) : (View) -> Unit {
    override fun invoke(view: View) {
        RegionDialogFragment()
            .showFragment(activity.supportFragmentManager)
    }
}
