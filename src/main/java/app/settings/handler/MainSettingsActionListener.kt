/*
 * Reacts to one Unit emission from a main-screen stream by the action number. Action 0 opens the
 * blog, action 1 asks for logout confirmation in a common dialog, and any other number opens
 * settings.
 */
package app.settings.handler

import app.base.showCommonDialog

import android.content.Intent
import app.base.CommonDialogFragment
import app.base.CommonDialogModel
import com.evneren.eubet.R
import com.evneren.eubet.module.main.ui.activity.BlogActivity
import com.evneren.eubet.module.main.ui.activity.MainActivity
import com.evneren.eubet.module.main.ui.activity.SettingActivity
import zh.b_2

// Each instance serves one stream of the activity, chosen by [action].
class MainSettingsActionListener(
    val activity: MainActivity,
    val action: Int
) : b_2<Any> {
    override fun a(obj: Any) {
        when (action) {
            0 -> {
                val ignored = obj as Unit
                val tag = MainActivity.NO_FLAG
                activity.startActivity(Intent(activity.packageContext, BlogActivity::class.java))
            }
            1 -> {
                val ignored = obj as Unit
                val tag = MainActivity.NO_FLAG
                // The model is built from the logout, confirm_to_logout, logout and cancel strings
                // in that order, plus a BankSelectionListener built on the activity. The model,
                // not the fragment, carries these texts.
                val model = CommonDialogModel(
                    activity.getString(R.string.logout),
                    activity.getString(R.string.confirm_to_logout),
                    activity.getString(R.string.logout),
                    activity.getString(R.string.cancel),
                    BankSelectionListener(activity)
                )
                // The fragment is created bare; showCommonDialog receives it together with the
                // model through the activity's supportFragmentManager.
                val dialog = CommonDialogFragment()
                activity.supportFragmentManager.showCommonDialog(model, dialog)
            }
            else -> {
                val ignored = obj as Unit
                val tag = MainActivity.NO_FLAG
                activity.startActivity(Intent(activity.packageContext, SettingActivity::class.java))
            }
        }
    }
}
