/*
 * Handles one value from a main-screen stream by the action number fixed at construction. Action 0
 * opens sign-up, action 1 shows the new member reward dialog for a VerifyReward, and any other
 * number replaces the drawer menu adapter's items.
 */
package app.settings.handler

import android.content.Intent
import app.account.NewMemberRewardDialog
import app.adapter.DrawerMenuAdapter
import model.DrawerMenuModel
import app.ui.showFragment
import com.evneren.eubet.module.authenticate.ui.activity.SignUpActivity
import com.evneren.eubet.module.main.ui.activity.MainActivity
import com.evneren.eubet.server.response.VerifyReward
import zh.b_2

// Each instance serves one stream of the activity, chosen by [action].
class MainRewardActionListener(
    val activity: MainActivity,
    val action: Int
) : b_2<Any> {
    override fun a(obj: Any) {
        // Each branch casts obj to the type its stream must emit; a mismatch throws
        // ClassCastException.
        when (action) {
            0 -> {
                val ignored = obj as Unit
                val tag = MainActivity.NO_FLAG
                activity.startActivity(Intent(activity.packageContext, SignUpActivity::class.java))
            }
            1 -> {
                val verifyReward = obj as VerifyReward
                val tag = MainActivity.NO_FLAG
                val dialog = NewMemberRewardDialog.newInstance(verifyReward)
                showFragment(dialog, activity.supportFragmentManager)
            }
            else -> {
                // This generic cast checks only ArrayList, not the element type. If
                // drawerAdapter.m() returns null, the replacement is skipped.
                val items = obj as ArrayList<DrawerMenuModel>
                val tag = MainActivity.NO_FLAG
                (activity.drawerAdapter.m() as DrawerMenuAdapter?)?.replaceItems(items)
            }
        }
    }
}
