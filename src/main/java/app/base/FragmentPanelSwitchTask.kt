/*
 * Runnable that switches a BaseSheetFragment between a loading dialog and a result panel. A
 * non-zero mode shows a LoadingDialogFragment and clears the secure flag. Mode zero dismisses and
 * forgets that dialog, reveals the content and footer, wires the positive button to onDismiss and
 * sets the secure flag.
 */
package app.base

import android.view.View
import app.ui.setClickListener

class FragmentPanelSwitchTask(
    private val fragment: BaseSheetFragment,
    private val mode: Int
) : Runnable {

    override fun run() {
        when {
            mode != 0 -> {
                // Show the loading dialog only when it is not already added
                if (fragment.dialogController?.isAdded == false || fragment.dialogController == null) {
                    // If the dialog is already added, this whole branch is skipped, including the
                    // secure flag change.
                    if (fragment.dialogController == null)
                        fragment.dialogController =
                            LoadingDialogFragment()
                    val dialogFragmentController = fragment.dialogController
                    dialogFragmentController?.show(
                        fragment.childFragmentManager,
                        LoadingDialogFragment::class.simpleName
                    )
                    fragment.setSecureFlag(false)

                }
            }

            else -> {
                fragment.dialogController?.dismissAllowingStateLoss()
                // Clearing the reference makes the next non-zero run build a fresh dialog.
                fragment.dialogController = null
                fragment.contentLayout?.visibility = View.VISIBLE
                fragment.bodyLayout?.visibility = View.GONE
                fragment.actionLayout?.visibility = View.GONE
                fragment.footerLayout?.visibility = View.VISIBLE
                fragment.headerLayout?.visibility = View.GONE

                fragment.positiveButton?.let {
                    setClickListener(
                        it,
                        fragment.disposeBag,
                        {
                            fragment.onDismiss()
                        })
                }

                fragment.setSecureFlag(true)
            }
        }
    }

}
