/*
 * Kind 0 opens the contact screen, kind 1 shows the favourite-games fragment, and every other kind
 * opens the blog. The value passed to a is ignored by every kind.
 */
package app.home

import android.content.Intent
import android.os.Bundle
import app.game.dialog.FavoriteGameFragment
import app.ui.showFragment
import com.evneren.eubet.module.main.ui.activity.BlogActivity
import com.evneren.eubet.module.main.ui.activity.ContactUsActivity
import zh.b_2

// Handles quick-action menu events; kind selects which action runs.
internal class InfoMenuConsumer(private val host: QuickActionFragment, private val kind: Int) : b_2<Any?> {
    override fun a(t: Any?) {
        when (kind) {
            0 -> {
                host.startActivity(Intent(host.requireContext(), ContactUsActivity::class.java))
            }
            1 -> {
                val fragment = FavoriteGameFragment()
                // The fragment receives an empty but non-null arguments Bundle. It is shown
                // through the host's child fragment manager, so it belongs to the host fragment.
                fragment.arguments = Bundle()
                showFragment(fragment, host.childFragmentManager)
            }
            else -> {
                host.startActivity(Intent(host.requireContext(), BlogActivity::class.java))
            }
        }
    }
}
