/*
 * Maps each kind to an action on the host QuickActionFragment. Kinds 0 and 1 open fixed
 * activities, and kind 2 opens the game vendor screen for the received GameType. Any other kind
 * treats the value as the quick-action list and puts it into the host's adapter.
 */
package app.home

import android.content.Intent
import com.evneren.eubet.module.game.ui.activity.GameVendorActivity
import com.evneren.eubet.module.home.ui.activity.QuickActionActivity
import com.evneren.eubet.module.main.ui.activity.TutorialsActivity
import com.evneren.eubet.server.response.GameType
import com.evneren.eubet.server.response.QuickActions
import zh.b_2

// Handles quick-action menu events; kind selects which action runs.
internal class HomeMenuConsumer(private val host: QuickActionFragment, private val kind: Int) : b_2<Any?> {
    override fun a(t: Any?) {
        when (kind) {
            0 -> {
                host.startActivity(Intent(host.requireContext(), TutorialsActivity::class.java))
            }
            1 -> {
                host.startActivity(Intent(host.requireContext(), QuickActionActivity::class.java))
            }
            2 -> {
                // The cast is unchecked, so a value that is not a GameType throws
                // ClassCastException before any screen opens.
                val uit = t as GameType
                val intent = Intent(host.requireContext(), GameVendorActivity::class.java)
                intent.putExtra("OBJECT", uit)
                host.startActivity(intent)
            }
            else -> {
                // Because of erasure, only the ArrayList type is checked at run time and the
                // element types are not. When adapterSubject.m() gives null, the list is dropped.
                val uit = t as ArrayList<QuickActions?>
                host.adapterSubject.m()?.replaceItems(uit)
            }
        }
    }
}
