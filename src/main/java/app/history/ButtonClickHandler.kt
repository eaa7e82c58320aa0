/*
 * A click callback that ignores the clicked view and calls the adapter listener's addOnClick.
 */
package app.history

import android.view.View
import app.adapter2.BankListAdapter

class ButtonClickHandler(
    private val host: BankListAdapter,
) : (View) -> Unit {
    override fun invoke(p1: View) {
        host.listener.addOnClick()
    }
}
