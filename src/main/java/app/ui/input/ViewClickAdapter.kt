package app.ui.input

import android.view.View
import deposit.AddBankListener

/** Forwards view clicks to the optional [AddBankListener] callback */
class ViewClickAdapter(private val callback: AddBankListener?) : (View) -> Unit {
    override fun invoke(it: View) {
        // With no callback, clicks do nothing.
        callback?.invoke()
    }
}
