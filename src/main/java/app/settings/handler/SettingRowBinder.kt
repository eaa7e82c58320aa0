package app.settings.handler

import app.ui.binding.SwitchSettingsBinding
import app.ui.clicks
import com.evneren.eubet.module.main.ui.activity.SettingActivity
import com.evneren.eubet.util.DisposeBag

/**
 * Exposes click streams for each settings row and shares the activity's dispose bag.
 */
class SettingRowBinder(
    val activity: SettingActivity,
    val binding: SwitchSettingsBinding,
) {
    val disposeBag: DisposeBag get() = activity.disposeBag

    /**
     * These are getters, so every read calls clicks() again on the current binding.
     */
    val appUpdateLayoutObservable get() = binding.appUpdateLayout.clicks()
    val clearCacheLayoutObservable get() = binding.clearCacheLayout.clicks()
    val themeLayoutObservable get() = binding.themeLayout.clicks()
    val pushNotificationLayoutObservable get() = binding.pushNotificationLayout.clicks()
    val biometricLayoutObservable get() = binding.biometricLayout.clicks()
    val privacyModeLayoutObservable get() = binding.privacyModeLayout.clicks()
    val privacyModeImageObservable get() = binding.privacyModeImageView.clicks()
}
