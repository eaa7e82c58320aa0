/*
 * Kind 0 opens live chat, kind 1 restarts the app at the splash screen, and any other kind opens
 * the wallet. The value passed to a is ignored by every kind.
 */
package app.home

import android.content.Intent
import com.evneren.eubet.module.authenticate.ui.activity.CustomSplashScreenActivity
import com.evneren.eubet.module.main.ui.activity.LiveChatActivity
import com.evneren.eubet.module.wallet.ui.activity.WalletActivity
import zh.b_2

// Handles quick-action menu events; kind selects which action runs.
internal class SupportMenuConsumer(private val host: QuickActionFragment, private val kind: Int) : b_2<Any?> {
    override fun a(t: Any?) {
        when (kind) {
            0 -> {
                host.startActivity(Intent(host.requireContext(), LiveChatActivity::class.java))
            }
            1 -> {
                val intent = Intent(host.requireContext(), CustomSplashScreenActivity::class.java)
                // CLEAR_TASK combined with NEW_TASK removes every activity in the task before the
                // splash screen starts, so Back cannot return to the screens that were open.
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                host.startActivity(intent)
            }
            else -> {
                host.startActivity(Intent(host.requireContext(), WalletActivity::class.java))
            }
        }
    }
}
