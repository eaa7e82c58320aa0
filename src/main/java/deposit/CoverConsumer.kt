/*
 * Reacts to a value for BankFragment and picks the action from the kind fixed at construction.
 * Kind 0 treats the value as a SavingWalletInfoCover and puts it at the top of the fragment's
 * adapter list. Any other kind treats the value as a string resource id and shows it in a
 * CommonDialogFragment with an empty title and an OK button.
 */
package deposit

import android.os.Bundle
import app.base.CommonDialogFragment
import app.base.CommonDialogModel
import com.evneren.eubet.R
import com.evneren.eubet.server.response.SavingWalletInfoCover

class CoverConsumer(
    private val target: BankFragment,
    private val kind: Int,
) : zh.b_2<Any?> {
    override fun a(value: Any?) {
        when (kind) {
            0 -> {
                // The casts throw ClassCastException if a caller pairs a kind with the wrong value
                // type, for example kind 0 with an Int.
                val v = value as SavingWalletInfoCover
                target.adapterSubject.m()?.let {
                    it.keepFirstItem = true
                    it.items.add(0, v)
                    it.notifyDataSetChanged()
                }
            }
            else -> {
                val v = value as Int
                val fm = target.childFragmentManager
                val msg = target.getString(v)
                val ok = target.getString(R.string.ok)
                val model = CommonDialogModel(title = "", message = msg, positiveButton = ok)
                CommonDialogFragment().apply {
                    // The model goes under the same "OBJECT" key that the dialog fragments in this
                    // package read their arguments from.
                    arguments = Bundle().apply { putSerializable("OBJECT", model) }
                }.show(fm, CommonDialogFragment::class.java.simpleName)
            }
        }
    }
}
