package app.base

import android.view.View
import app.ui.setClickListener
import app.ui.showFragment

/**
 * Switches the state of a [BaseActivity]. Kind 0 dismisses the loading
 * dialog and shows the fail layout with a retry button; any other kind
 * shows the loading dialog and blocks touches.
 */
internal class FragmentStateRunnable(
    private val owner: BaseActivity,
    private val kind: Int, // 0 = fail, otherwise = loading
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // fail
                val cache = owner.dataHolder
                // A cached dialog is dismissed and cleared whether or not it is visible yet.
                if (cache != null) {
                    owner.dataHolder?.dismiss()
                    owner.dataHolder = null
                }
                owner.connectionRootLayout?.visibility = View.VISIBLE
                owner.loadingLayout?.visibility = View.GONE
                owner.emptyLayout?.visibility = View.GONE
                owner.failLayout?.visibility = View.VISIBLE
                owner.noConnectionLayout?.visibility = View.GONE
                val b = owner.retryButton
                if (b != null) setClickListener(b, owner.disposeBag, ReconnectClickHandler(owner))
                // Touches are let through here so that retry can be tapped, the reverse of the
                // loading path.
                owner.setTouchEnabled(true)
            }

            else -> {
                // loading
                val cache = owner.dataHolder
                // A new dialog is created only when none is cached, and it is shown only if not
                // already added, so repeated runs don't add it twice.
                if (cache == null || !cache.isAdded) {
                    if (owner.dataHolder == null) owner.dataHolder = LoadingDialogFragment()
                    owner.dataHolder?.let { it.showFragment(owner.supportFragmentManager) }
                    // Blocking happens only when the dialog is shown; an already added dialog
                    // makes this run do nothing.
                    owner.setTouchEnabled(false)
                }
            }
        }
    }
}
