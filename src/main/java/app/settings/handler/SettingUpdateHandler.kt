/*
 * Handles a settings event by type: type 0 passes the value as an AppVersionCover to
 * checkAppVersion, and any other type ignores the value and opens ThemeActivity.
 */
package app.settings.handler

import android.content.Intent
import com.evneren.eubet.module.main.ui.activity.SettingActivity
import com.evneren.eubet.module.main.ui.activity.ThemeActivity
import com.evneren.eubet.server.response.AppVersionCover
import zh.b_2

class SettingUpdateHandler(
    val activity: SettingActivity,
    val type: Int,
) : b_2<Any?> {

    override fun a(value: Any?) {
        when (type) {
            0 -> {
                // A null cover fails at the !! before checkAppVersion is reached.
                val cover = value as AppVersionCover?
                activity.checkAppVersion(cover!!)
            }
            else -> {
                activity.startActivity(Intent(activity.activityContext, ThemeActivity::class.java))
            }
        }
    }
}
