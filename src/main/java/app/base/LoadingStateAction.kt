package app.base

/**
 * Shows or dismisses the loading dialog that [activity] keeps in dataHolder. A dialog that is
 * already added is not shown twice; dismissing drops the reference.
 */
class LoadingStateAction(
    private val show: Boolean,
    private val activity: BaseActivity,
    private val cancelable: Boolean,
) : Runnable {
    override fun run() {
        if (show) {
            if (activity.dataHolder?.isAdded == true) return
            val dialog = activity.dataHolder ?: LoadingDialogFragment()
            activity.dataHolder = dialog
            dialog.isCancelable = cancelable
            dialog.show(activity.supportFragmentManager, LoadingDialogFragment::class.simpleName)
        } else {
            activity.dataHolder?.dismissAllowingStateLoss()
            activity.dataHolder = null
        }
    }
}
