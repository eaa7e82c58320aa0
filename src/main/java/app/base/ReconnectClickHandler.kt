package app.base

import android.view.View

/**
 * Retry button of an activity's fail layout: emits retrySubject, which the screen observes to load
 * again (RetryClickHandler does the same for dialogs).
 */
class ReconnectClickHandler(private val activity: BaseActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.retrySubject.f(Unit)
    }
}
