/*
 * Runnable that switches a BaseDialogFragment between a blocking loading dialog and its normal
 * state. It shares the owner's dataHolder field across runs, so the dialog one run shows is the
 * one a later run dismisses.
 */
package app.base

import android.view.View

// Kind 0 shows the loading dialog; any other kind dismisses it and restores the content views.
class DelayedAction(
    val owner: BaseDialogFragment,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            KIND_SPINNER -> {
                // Skips when the held dialog is already added, so repeated spinner runs do not
                // show it twice. A null holder also passes this check.
                if (owner.dataHolder?.isAdded != true) {
                    if (owner.dataHolder == null) {
                        owner.dataHolder = LoadingDialogFragment()
                    }
                    owner.dataHolder?.show(
                        owner.childFragmentManager,
                        LoadingDialogFragment::class.simpleName,
                    )
                    owner.setTouchEnabled(false)
                }
            }
            else -> {
                owner.dataHolder?.dismissAllowingStateLoss()
                // Clearing the holder makes the next spinner run create a new dialog instead of
                // reusing the dismissed one.
                owner.dataHolder = null
                owner.connectionRootLayout?.visibility = View.VISIBLE
                owner.loadingLayout?.visibility = View.GONE
                owner.emptyLayout?.visibility = View.GONE
                owner.failLayout?.visibility = View.GONE
                owner.noInternetLayout?.visibility = View.GONE
                owner.setTouchEnabled(false)
            }
        }
    }

    private companion object {
        const val KIND_SPINNER = 0
    }
}
