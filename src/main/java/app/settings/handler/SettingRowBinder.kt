/*
 * Gives the settings activity one click stream per settings row and one for the privacy icon, each
 * built from the bound layout. It also exposes the activity's disposeBag.
 */
package app.settings.handler

import app.ui.binding.SwitchSettingsBinding
import app.ui.clicks
import com.evneren.eubet.module.main.ui.activity.SettingActivity
import com.evneren.eubet.util.DisposeBag

class SettingRowBinder(
    val activity: SettingActivity,
    val binding: SwitchSettingsBinding,
) {
    /**
     * A getter, not a stored copy: each read returns whatever disposeBag the activity holds at
     * that moment.
     */
    val disposeBag: DisposeBag get() = activity.disposeBag

    /**
     * Every call runs clicks() again on the current binding.
     */
    fun appUpdateLayoutObservable() = binding.row7.clicks()
    fun clearCacheLayoutObservable() = binding.row2.clicks()
    fun themeLayoutObservable() = binding.row4.clicks()
    fun pushNotificationLayoutObservable() = binding.row6.clicks()
    fun biometricLayoutObservable() = binding.row3.clicks()
    fun privacyModeLayoutObservable() = binding.row5.clicks()
    fun privacyModeImageObservable() = binding.iconView.clicks()
}
