/*
 * Both paths first dismiss and clear any dialog held in dataHolder, then show the connection root
 * with the loading and no-internet layouts hidden, and finally re-enable touches.
 */
package app.base

import android.view.View
import app.ui.setClickListener

/**
 * Switches the state views of a [BaseDialogFragment]. Kind 0 shows the fail
 * layout with a retry button; any other kind shows the empty layout.
 */
internal class ViewStateRunnable(
    private val owner: BaseDialogFragment,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            // Only 0 selects the fail path; for example, kind 1 or -1 falls to the empty branch.
            0 -> {
                // fail
                owner.dataHolder?.let {
                    it.dismiss()
                    // Nulling dataHolder stops a later run from dismissing the same dialog again.
                    owner.dataHolder = null
                }
                owner.connectionRootLayout?.visibility = View.VISIBLE
                owner.loadingLayout?.visibility = View.GONE
                owner.emptyLayout?.visibility = View.GONE
                owner.failLayout?.visibility = View.VISIBLE
                owner.noInternetLayout?.visibility = View.GONE
                val b = owner.retryButton
                // The retry handler is attached only when a retry button exists, and
                // owner.disposeBag is passed along with it.
                if (b != null) setClickListener(
                    b,
                    owner.disposeBag,
                    RetryClickHandler(owner)
                )
                // Touches are enabled so that the retry button can be tapped.
                owner.setTouchEnabled(true)
            }
            else -> {
                // empty
                owner.dataHolder?.let {
                    it.dismiss()
                    owner.dataHolder = null
                }
                owner.connectionRootLayout?.visibility = View.VISIBLE
                owner.loadingLayout?.visibility = View.GONE
                // No retry listener is set on this path; only the empty layout is revealed.
                owner.emptyLayout?.visibility = View.VISIBLE
                owner.failLayout?.visibility = View.GONE
                owner.noInternetLayout?.visibility = View.GONE
                // Both paths leave the window touchable.
                owner.setTouchEnabled(true)
            }
        }
    }
}
