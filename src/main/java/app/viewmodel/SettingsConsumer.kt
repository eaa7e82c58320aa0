/*
 * Handles HomeViewModel settings actions, with kind choosing the branch. Kind 0 rebuilds the
 * settings state from the session, the biometric manager and stored preferences. Kind 1 stores the
 * custom name-and-icon choice and switches which of two launcher activities is enabled. Any other
 * kind shows loading and requests the app version, with AppVersionHandler taking the result and
 * SettingsErrorHandler taking any failure.
 */
package app.viewmodel

import android.content.ComponentName
import android.content.pm.PackageManager
import app.api.MemberApi
import app.base.LoadingState
import app.network.ApiClient
import zh.b_2

class SettingsConsumer(
    private val owner: HomeViewModel,
    private val kind: Int // 0 = refresh state, 1 = custom launcher icon toggle, 2 = check app version
) : b_2<Any?> {
    override fun a(any: Any?) {
        when (kind) {
            0 -> {
                // The same version number appears again as the packageVersion literal in the
                // version check below; the two literals are separate.
                owner.appVersionText.f("3.7.0 (300100034)")

                val userCover = owner.sessionManager.getUserCover()
                val accessToken = userCover?.accessToken
                // A null user, or a null or empty access token, counts as logged out.
                val loggedIn = !accessToken.isNullOrEmpty()
                owner.isLoggedIn.f(loggedIn)

                // isLoggedIn is read back right after being set. Only a canAuthenticate result of
                // exactly 0 counts.
                val biometricEnabledCapable =
                    owner.isLoggedIn.m() == true && owner.biometricManager.canAuthenticate() == 0
                val savedUsername = owner.securityPreference.getString("SAVED_FINGERPRINT_USERNAME")
                val savedPassword = owner.securityPreference.getString("SAVED_PASSWORD")
                // This is true only when both stored strings are non-empty. For example, the empty
                // username that FingerprintConsumer writes gives false, and so does a saved
                // username with a null password.
                val isLocked = !savedUsername.isNullOrEmpty() && !savedPassword.isNullOrEmpty()

                owner.isRefreshing2.f(biometricEnabledCapable)

                // The notification setting simply mirrors the logged-in flag just computed.
                val isNotificationResult = owner.isLoggedIn.m() == true
                owner.isNotificationEnabled.f(isNotificationResult)
                owner.isLocked.f(isLocked)

                // This reads back the IS_CUSTOM_NAME_AND_ICON flag that kind 1 writes.
                val isCustomBiometricEnabled = owner.sharedPreference.getBoolean("IS_CUSTOM_NAME_AND_ICON")
                owner.isBiometricEnabled.f(isCustomBiometricEnabled)

                // Only an exact true from getSubscribePushNotification sets isSessionExpired true;
                // false or null sets it false.
                val subscribed = owner.sessionManager.getSubscribePushNotification() == true
                owner.isSessionExpired.f(subscribed)
            }
            1 -> {
                // A null or non-Boolean value makes this cast throw before anything is stored.
                val enabled = any as Boolean

                // The preference is written before the components change, so a later kind 0 run
                // reads the new choice.
                owner.sharedPreference.putBoolean("IS_CUSTOM_NAME_AND_ICON", enabled)

                val context = owner.getApplication<android.app.Application>()
                val packageName = "com.evneren.eubet"
                val pm = context.packageManager

                // Each branch enables one of the two activities and disables the other.
                // DONT_KILL_APP keeps the running process alive through the change.
                if (enabled) {
                    pm.setComponentEnabledSetting(
                        ComponentName(context, "$packageName.CustomLauncherActivity"),
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                        PackageManager.DONT_KILL_APP
                    )
                    pm.setComponentEnabledSetting(
                        ComponentName(context, "$packageName.module.authenticate.ui.activity.SplashScreenActivity"),
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                        PackageManager.DONT_KILL_APP
                    )
                } else {
                    pm.setComponentEnabledSetting(
                        ComponentName(context, "$packageName.CustomLauncherActivity"),
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                        PackageManager.DONT_KILL_APP
                    )
                    pm.setComponentEnabledSetting(
                        ComponentName(context, "$packageName.module.authenticate.ui.activity.SplashScreenActivity"),
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                        PackageManager.DONT_KILL_APP
                    )
                }

                // isBiometricEnabled ends with the same value that was just stored, matching what
                // kind 0 reads.
                owner.isBiometricEnabled.f(enabled)
            }
            else -> {
                // Currency and language come from two separate getCurrency calls and may be null;
                // they are passed to the request as they are.
                val currency2 = owner.sessionManager.getCurrency()?.currency
                val language = owner.sessionManager.getCurrency()?.selectedLanguage
                val deviceType = "android"
                val packageVersion = "3.7.0"

                // Loading is shown before the request; AppVersionHandler takes the result and
                // SettingsErrorHandler takes any failure.
                owner.state.f(LoadingState.DISPLAY_LOADING)

                val result = ApiClient
                    .createService(MemberApi::class.java)
                    .getAppVersion(currency2, language, deviceType, packageVersion)

                owner.subscribeResult(
                    source = result,
                    onSuccess = AppVersionHandler(owner),
                    onError = SettingsErrorHandler(owner)
                )
            }
        }
    }
}
