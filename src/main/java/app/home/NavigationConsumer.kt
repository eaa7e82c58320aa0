/*
 * Handles values for HomeFragment, with kind choosing the action. Kind 0 takes an ArrayList and
 * shows it in an AnnouncementDialogFragment as "LIST" in the child fragment manager. Any other
 * kind takes a FundsAction and starts WalletContainerActivity with it as the "TYPE" extra.
 */
package app.home

import android.content.Intent
import android.os.Bundle
import app.ui.showFragment
import app.model.FundsAction
import com.evneren.eubet.module.wallet.ui.activity.WalletContainerActivity
import java.util.ArrayList
import zh.b_2

class NavigationConsumer(private val fragment: HomeFragment, private val kind: Int) : b_2<Any> {
    override fun a(t: Any) {
        when (kind) {
            0 -> {
                // This cast and the one below throw ClassCastException if the value does not match
                // kind.
                t as ArrayList<*>
                AnnouncementDialogFragment().let {
                    val bundle = Bundle().apply { putSerializable("LIST", t) }
                    it.arguments = bundle
                    it.dismissAction = LineSignUpNameMapper(fragment)
                    it.showFragment(fragment.childFragmentManager)
                }
            }
            else -> {
                t as FundsAction
                Intent(fragment.activity, WalletContainerActivity::class.java).let {
                    it.putExtra("TYPE", t)
                    fragment.startActivity(it)
                }
            }
        }
    }
}
