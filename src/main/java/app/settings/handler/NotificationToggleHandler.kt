/*
 * Handles a settings switch event by type, reading the value as a nullable Boolean. Type 0 shows a
 * dialog whose title depends on the switch state, warns that the app will close, and hands the
 * choice to AppNameConfirmListener. Any other type first passes the value to
 * biometricPermissionSubject. On Android 13 and above it then requests the missing notification
 * permission. Otherwise it forwards whatever m() returns to notificationPermissionSubject.
 */
package app.settings.handler

import app.base.showCommonDialog

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.base.CommonDialogFragment
import app.base.CommonDialogModel
import com.evneren.eubet.R
import com.evneren.eubet.module.main.ui.activity.SettingActivity
import zh.b_2

class NotificationToggleHandler(
    val activity: SettingActivity,
    val type: Int,
) : b_2<Any?> {

    override fun a(value: Any?) {
        when (type) {
            0 -> {
                // A non-Boolean value fails this cast, and a null one fails the !! below, so type
                // 0 needs a real Boolean.
                val isChecked = value as Boolean?
                isChecked!!

                // Checked picks the default-name strings and unchecked the custom-name ones, so
                // checked yields the default-name alert text, a space, then app_name.
                val verb = if (isChecked) activity.getString(R.string.set_default_name_alert_title) else activity.getString(R.string.set_custom_name_alert_title)
                val noun = if (isChecked) activity.getString(R.string.app_name) else activity.getString(R.string.custom_app_name)
                val title = "$verb $noun"
                val supportFragmentManager = activity.supportFragmentManager
                val message = activity.getString(R.string.app_will_close_once_changes_is_made_please_reopen_app_to_continue_playing_our_games)

                val model = CommonDialogModel(
                    title,
                    message,
                    activity.getString(R.string.confirm),
                    activity.getString(R.string.cancel),
                    AppNameConfirmListener(activity, isChecked),
                )

                val fragment = CommonDialogFragment()
                supportFragmentManager.showCommonDialog(model, fragment)
            }
            else -> {
                val isChecked = value as Boolean?
                activity.biometricPermissionSubject.f(isChecked)
                // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
                // devices skip straight to the forward below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val isGranted =
                        ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED

                    if (!isGranted) {
                        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1)
                        // Returning here leaves notificationPermissionSubject untouched until the
                        // permission request with code 1 is answered.
                        return
                    }
                }

                val checked = activity.biometricPermissionSubject.m()
                // The forward happens only when m() returns non-null.
                if (checked != null) {
                    activity.notificationPermissionSubject.f(checked)
                }
            }
        }
    }
}
