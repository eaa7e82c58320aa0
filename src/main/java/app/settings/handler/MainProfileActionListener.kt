/*
 * Turns one Unit emission from a main-screen stream into navigation chosen by the action number.
 * Action 0 opens ProfileActivity, action 1 opens it with the BOOLEAN extra set to true, and any
 * other number shows the favourite game dialog.
 */
package app.settings.handler

import android.content.Intent
import android.os.Bundle
import app.game.dialog.FavoriteGameFragment
import app.ui.showFragment
import com.evneren.eubet.module.main.ui.activity.MainActivity
import com.evneren.eubet.module.profile.ui.activity.ProfileActivity
import zh.b_2

// Each instance serves one stream of the activity, chosen by [action].
class MainProfileActionListener(
    val activity: MainActivity,
    val action: Int
) : b_2<Any> {
    override fun a(obj: Any) {
        when (action) {
            0 -> {
                val ignored = obj as Unit
                val tag = MainActivity.NO_FLAG
                activity.startActivity(Intent(activity.packageContext, ProfileActivity::class.java))
            }
            1 -> {
                val ignored = obj as Unit
                val tag = MainActivity.NO_FLAG
                // This is the same target as action 0; only the extra BOOLEAN=true tells the two
                // launches apart.
                val intent = Intent(activity.packageContext, ProfileActivity::class.java).apply {
                    putExtra("BOOLEAN", true)
                }
                activity.startActivity(intent)
            }
            else -> {
                val ignored = obj as Unit
                val tag = MainActivity.NO_FLAG
                // The fragment gets an empty Bundle as its arguments rather than none, so its
                // arguments property is non-null.
                val dialog = FavoriteGameFragment().apply { arguments = Bundle() }
                showFragment(dialog, activity.supportFragmentManager)
            }
        }
    }
}
