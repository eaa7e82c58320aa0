/*
 * Handles a settings-screen event by type, ignoring the incoming value. Type 0 shows a dialog
 * asking the user to confirm clearing cache and data, and routes the answer to
 * ClearCacheConfirmListener. Any other type runs the activity's OneSignal initialization.
 */
package app.settings.handler

import app.base.showCommonDialog

import app.base.CommonDialogFragment
import app.base.CommonDialogModel
import com.evneren.eubet.R
import com.evneren.eubet.module.main.ui.activity.SettingActivity
import zh.b_2

class ClearCacheHandler(
    val activity: SettingActivity,
    val type: Int,
) : b_2<Any?> {

    override fun a(value: Any?) {
        when (type) {
            0 -> {
                val supportFragmentManager = activity.supportFragmentManager
                val model = CommonDialogModel(
                    activity.getString(R.string.clear_app_cache_and_data),
                    activity.getString(R.string.confirm_to_clear_cache),
                    activity.getString(R.string.ok),
                    activity.getString(R.string.cancel),
                    ClearCacheConfirmListener(activity),
                )
                val fragment = CommonDialogFragment()
                supportFragmentManager.showCommonDialog(model, fragment)
            }
            else -> {
                // Passes the application context rather than the activity itself.
                activity.notificationData.initializeOneSignal(activity.applicationContext)
            }
        }
    }
}
