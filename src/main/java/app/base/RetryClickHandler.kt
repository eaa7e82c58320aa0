/*
 * Handles a retry tap: with Play services it refetches remote config before emitting retrySignal,
 * and otherwise it emits retrySignal at once.
 */
package app.base

import android.view.View

class RetryClickHandler(private val fragment: BaseDialogFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        if (fragment.playServicesAvailable) {
            fragment.showDialog(true)
        } else {
            fragment.retrySignal.onNext(Unit)
        }
    }
}
