package app.home

import android.view.View

/**
 * The dismiss listener is optional. When it is null, dismissAllowingStateLoss still runs.
 */
class DismissCallbackClickHandler(private val fragment: RandomBonusDialogFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.dismissListener?.onDismiss()
        fragment.dismissAllowingStateLoss()
    }
}
