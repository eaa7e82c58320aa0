/*
 * Shows a string resource from a BaseDialogFragment, picking by kind between a deferred action
 * posted to the main looper and an alert dialog opened through the fragment's child fragment
 * manager.
 */
package app.base

import android.os.Handler
import android.os.Looper
import com.evneren.eubet.R

/**
 * Kind 0 shows the text as a toast through DeferredFragmentAction; any other kind opens an alert
 * dialog with OK.
 */
class MessageRunnable(val fragment: BaseDialogFragment, val message: Int?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> { with(fragment) {
val delay = BaseDialogFragment.DEFAULT_VALUE
val str = getString(message!!)
// An empty resolved string shows nothing; posting defers the action to the UI thread, and any
// exception from posting is swallowed, dropping the message.
if (!str.isNullOrEmpty()) {
          try {
              Handler(Looper.getMainLooper()).post(DeferredFragmentAction(fragment, str, 1))
          } catch (_: Exception) {
          }
      }
} }
            else -> { with(fragment) {
val delay = BaseDialogFragment.DEFAULT_VALUE
val model = CommonDialogModel(
                  title = getString(R.string.alert),
                  message = getString(message!!),
                  positiveButton = getString(R.string.ok),
                  )
val dialog = CommonDialogFragment()
childFragmentManager.showCommonDialog(model, dialog)
} }
        }
    }
}
