/*
 * Acts on a value pushed in, with the action chosen by the type fixed at construction. Type 0
 * fills the deposit screen's type-option adapter with a list of forms. Any other type opens an
 * add-bank dialog that carries the value.
 */
package deposit

import android.os.Bundle
import app.ui.showFragment
import com.evneren.eubet.server.response.GetBankListCover
import zh.Consumer

class BankListConsumer(private val depositFragment: DepositFragment, private val type: Int) : Consumer<Any?> {
    override fun accept(t: Any?) {
        when (type) {
            0 -> {
                val result = t as ArrayList<com.evneren.eubet.server.response.Form>
                // An empty list is ignored, so the adapter keeps the items it already has.
                if (result.size > 0) {
                    depositFragment.typeOptionAdapter.value?.replaceItems(result)
                }
            }

            else -> {
                val result = t as GetBankListCover
                val fragment = AddBankDialogFragment()
                val bundle = Bundle()
                bundle.putSerializable("OBJECT", result)
                fragment.arguments = bundle
                fragment.listener = AddBankListener(depositFragment)
                showFragment(fragment, depositFragment.childFragmentManager)
            }
        }
    }
}
