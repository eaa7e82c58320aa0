/*
 * Routes one value from a main-screen stream to a screen, a dialog or an adapter update, chosen by
 * the action number fixed at construction. The stream an instance is attached to must emit the
 * type that its branch casts to.
 */
package app.settings.handler

import android.content.Intent
import android.net.Uri
import app.adapter.GameTypeAdapter
import com.evneren.eubet.server.response.GameType
import app.register.RegionDialogFragment
import app.ui.showFragment
import com.evneren.eubet.module.main.ui.activity.ContactUsActivity
import com.evneren.eubet.module.main.ui.activity.MainActivity
import com.evneren.eubet.module.wallet.ui.activity.WalletActivity
import zh.b_2

// Each instance serves one stream of the activity, chosen by [action].
class MainMenuActionListener(
    val activity: MainActivity,
    val action: Int
) : b_2<Any> {
    override fun a(obj: Any) {
        // Any action outside 0 to 3, for example 4 or 9, falls to the else branch, which expects a
        // list of GameType.
        when (action) {
            0 -> {
                val ignored = obj as Unit
                val tag = MainActivity.NO_FLAG
                activity.startActivity(Intent(activity.packageContext, WalletActivity::class.java))
            }
            1 -> {
                val url = obj as String
                val tag = MainActivity.NO_FLAG
                val intent = Intent().apply {
                    // Inside apply, action resolves to the Intent's own action property, not the
                    // listener's action field, so this line sets the intent's action.
                    action = Intent.ACTION_VIEW
                    // Uri.parse does not validate the string, and because no component is set,
                    // Android picks the handling app from the action and the URI.
                    data = Uri.parse(url)
                }
                activity.startActivity(intent)
            }
            2 -> {
                val ignored = obj as Unit
                val tag = MainActivity.NO_FLAG
                showFragment(RegionDialogFragment(), activity.supportFragmentManager)
            }
            3 -> {
                val ignored = obj as Unit
                val tag = MainActivity.NO_FLAG
                activity.startActivity(Intent(activity.packageContext, ContactUsActivity::class.java))
            }
            else -> {
                // Only the ArrayList type is checked at runtime because element types are erased.
                // If m() returns null the safe call skips the update, and a non-null adapter of
                // another type throws ClassCastException.
                val items = obj as ArrayList<GameType>
                val tag = MainActivity.NO_FLAG
                (activity.allGamesAdapter.m() as GameTypeAdapter?)?.replaceItems(items)
            }
        }
    }
}
