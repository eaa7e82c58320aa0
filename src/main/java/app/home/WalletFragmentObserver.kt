/*
 * Opens a screen whenever a Unit event arrives: kind 0 shows LoginFragment in the child fragment
 * manager, and any other kind starts HistoryActivity.
 */
package app.home

import android.content.Intent
import app.register.LoginFragment
import app.ui.showFragment
import com.evneren.eubet.module.wallet.ui.activity.HistoryActivity

class WalletFragmentObserver(
    val fragment: HomeFragment,
    val kind: Int
) : zh.b_2<Any?> {

    override fun a(value: Any?) {
        when (kind) {
            0 -> {
                // The value carries no data, and each emission creates a new LoginFragment, so
                // repeated events show it again.
                value as Unit
                showFragment(LoginFragment(), fragment.childFragmentManager)
            }
            else -> {
                value as Unit
                fragment.startActivity(Intent(fragment.requireContext(), HistoryActivity::class.java))
            }
        }
    }
}
