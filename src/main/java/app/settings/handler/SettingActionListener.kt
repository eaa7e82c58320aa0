/*
 * Handles one Unit emission from a settings-screen stream by the action number. Action 0 shows the
 * password verification fragment; any other number starts CustomSplashScreenActivity in a new,
 * cleared task and finishes the settings activity.
 */
package app.settings.handler

import android.content.Intent
import app.dialogs.VerifyPasswordFragment
import app.ui.showFragment
import com.evneren.eubet.module.authenticate.ui.activity.CustomSplashScreenActivity
import com.evneren.eubet.module.main.ui.activity.SettingActivity
import zh.b_2

// Each instance serves one stream of the activity, chosen by [action].
class SettingActionListener(
    val activity: SettingActivity,
    val action: Int
) : b_2<Any> {
    override fun a(obj: Any) {
        when (action) {
            0 -> {
                val ignored = obj as Unit
                val tag = SettingActivity.DEFAULT_VALUE5
                showFragment(VerifyPasswordFragment(), activity.supportFragmentManager)
            }
            else -> {
                val ignored = obj as Unit
                val tag = SettingActivity.DEFAULT_VALUE5
                // Restart from the splash screen in a fresh task.
                val intent = Intent(activity.packageContext, CustomSplashScreenActivity::class.java).apply {
                    // NEW_TASK combined with CLEAR_TASK makes the splash screen the root of a
                    // fresh task and clears any activities already in that task, so Back does not
                    // return to them.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                activity.startActivity(intent)
                // The settings activity is finished explicitly, after the launch has been
                // requested.
                activity.finish()
            }
        }
    }
}
