package app.dispatch

import android.view.View
import app.base.BaseActivity
import app.base.BaseDialogFragment
import app.base.BaseFragment
import app.base.BaseSheetFragment
import app.base.FragmentPanelSwitchTask
import app.base.FragmentVisibilityTask
import app.base.LoadingDialogFragment
import app.ui.setClickListener
import app.ui.showFragment

/**
 * The UI-thread actions that the dispatchers post for a screen. [MESSAGE] shows [value] (a string
 * resource id or a text) on an activity, fragment or sheet; [LOADING], [CONTENT] and [FAIL] switch
 * a fragment's loading dialog and its state layouts, as FragmentStateRunnable does for activities.
 */
class DispatchRunnable(val target: Any, val kind: Int, val value: Any? = null) : Runnable {

    constructor(kind: Int, target: Any) : this(target, kind, null)

    override fun run() {
        when (kind) {
            MESSAGE -> when (target) {
                is BaseActivity -> target.showErrorSnackBar(message(target::getString))
                is BaseSheetFragment -> target.showErrorSnackBar(message(target::getString))
                is BaseFragment -> target.showMessage(message(target::getString))
            }

            LOADING -> with(target as BaseFragment) {
                // The dialog is shown only when it is not already added, so repeated runs add it once.
                if (loadingDialog?.isAdded != true) {
                    if (loadingDialog == null) loadingDialog = LoadingDialogFragment()
                    loadingDialog?.showFragment(childFragmentManager)
                }
            }

            CONTENT -> when (target) {
                is BaseSheetFragment -> FragmentPanelSwitchTask(target, 0).run()
                is BaseDialogFragment -> {
                    target.dataHolder?.dismissAllowingStateLoss()
                    target.dataHolder = null
                    target.connectionRootLayout?.visibility = View.GONE
                }
                is BaseFragment -> {
                    target.loadingDialog?.dismissAllowingStateLoss()
                    target.loadingDialog = null
                    target.connectionRootLayout?.visibility = View.GONE
                }
            }

            FAIL -> when (target) {
                is BaseSheetFragment -> FragmentVisibilityTask(target, 1).run()
                is BaseFragment -> {
                    target.loadingDialog?.dismissAllowingStateLoss()
                    target.loadingDialog = null
                    target.connectionRootLayout?.visibility = View.VISIBLE
                    target.loadingLayout?.visibility = View.GONE
                    target.emptyLayout?.visibility = View.GONE
                    target.failLayout?.visibility = View.VISIBLE
                    target.noInternetLayout?.visibility = View.GONE
                    target.retryButton?.let { setClickListener(it, target.disposeBag) { target.retrySubject.accept(Unit) } }
                }
            }
        }
    }

    /** A text value as given; a string resource id resolved. */
    private fun message(getString: (Int) -> String): String = value as? String ?: getString(value as Int)

    companion object {
        const val MESSAGE = 0
        const val LOADING = 1
        const val CONTENT = 2
        const val FAIL = 3
    }
}
