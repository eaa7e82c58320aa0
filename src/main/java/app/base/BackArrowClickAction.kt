package app.base

import android.view.View

/** Toolbar back arrow: acts as the Back key of [activity]. */
class BackArrowClickAction(private val activity: BaseActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        @Suppress("DEPRECATION")
        activity.onBackPressed()
    }
}
