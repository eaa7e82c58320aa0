package app.tasks

import app.base.showCommonDialog

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.fragment.app.Fragment
import app.base.BaseActivity
import app.base.BaseFragment
import app.base.CommonDialogFragment
import app.base.CommonDialogModel
import app.dispatch.DispatchRunnable
import com.evneren.eubet.R

/**
 * Runnable that performs one of several deferred actions, selected by [kind].
 */
class TaskRunnable(val target: Any?, val kind: Int, val argument: Any?) : Runnable {

    /**
     * Each kind expects its own target and argument types, and every branch casts both. A pair
     * that does not match its kind fails with ClassCastException when the task runs. (The
     * library code folded into the other kinds is cut; see the README.)
     */
    override fun run() {
        when (kind) {
            6 -> {
                val liveDataUtils = target as BaseActivity
                val changeLangKey = argument as String?
                if (!TextUtils.isEmpty(changeLangKey)) {
                    try {
                        Handler(Looper.getMainLooper()).post(
                            DispatchRunnable(
                                liveDataUtils, DispatchRunnable.MESSAGE, changeLangKey
                            )
                        )
                    } catch (ignored: Exception) {
                    }
                }
            }
            7 -> {
                val fragment = target as BaseFragment
                // The argument is a string resource id, not message text.
                val resStringMsg = argument as Int
                fragment.showMessage(fragment.getString(resStringMsg))
            }
            8 -> {
                val fragment: Fragment = target as BaseFragment
                val message = argument as String
                val fragmentManager = fragment.childFragmentManager
                val commonDialogModel = CommonDialogModel(
                    fragment.getString(R.string.alert),
                    message,
                    fragment.getString(R.string.ok),
                )
                val dialog = CommonDialogFragment()
                fragmentManager.showCommonDialog(commonDialogModel, dialog)
            }
        }
    }
}
