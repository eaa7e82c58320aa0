/*
 * On a click, passes the holder's current item to the adapter's listener as the selected bank.
 */
package viewholders

import android.view.View
import app.adapter2.BankListAdapter

class ClickHandler(
        private val owner: BankListAdapter,
        private val holder: ContentViewHolder,
    ) : (View) -> Unit {

        override fun invoke(v: View) {
            owner.listener.onBankSelected(holder.currentItem())
        }
    }
