/*
 * Kind 0 opens settings, kind 1 shows the region dialog in the host's child fragment manager, and
 * any other kind opens the profile screen with the received flag.
 */
package app.home

import android.content.Intent
import app.register.RegionDialogFragment
import app.ui.showFragment
import com.evneren.eubet.module.main.ui.activity.SettingActivity
import com.evneren.eubet.module.profile.ui.activity.ProfileActivity
import zh.b_2

// Handles quick-action menu events; kind selects which action runs.
internal class SettingsMenuConsumer(private val host: QuickActionFragment, private val kind: Int) : b_2<Any?> {
    override fun a(t: Any?) {
        when (kind) {
            0 -> {
                host.startActivity(Intent(host.requireContext(), SettingActivity::class.java))
            }
            1 -> {
                showFragment(RegionDialogFragment(), host.childFragmentManager)
            }
            else -> {
                // The value must be a non-null Boolean or the cast throws; it reaches
                // ProfileActivity under the "BOOLEAN" extra.
                val uit = t as Boolean
                val intent = Intent(host.requireContext(), ProfileActivity::class.java)
                intent.putExtra("BOOLEAN", uit)
                host.startActivity(intent)
            }
        }
    }
}
