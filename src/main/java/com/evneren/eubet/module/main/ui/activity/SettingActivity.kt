/*
 * Builds the settings screen. Click streams from SettingRowBinder and the activity's own relays
 * feed HomeViewModel handlers, and each view model event or state stream is handed to a handler
 * object built from this activity or from the view binding. onCreate inflates and binds the layout
 * and passes the row binder's dispose bag to the view model. It then registers every subscription
 * and only then fires reloadSubject. The notification permission result comes back through
 * onRequestPermissionsResult, which forwards the pending value into notificationPermissionSubject
 * or shows a rationale or disabled dialog.
 */
package com.evneren.eubet.module.main.ui.activity

import app.base.ActionHandler
import app.games.ResultConsumer
import app.settings.handler.ClearCacheHandler
import app.settings.handler.NotificationToggleHandler
import app.settings.handler.SettingActionListener
import app.settings.handler.SettingUpdateHandler
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.core.app.ActivityCompat
import com.evneren.eubet.R
import app.base.BaseActivity
import app.ui.createPublishSubject
import app.ui.createSubject
import app.games.DispatchConsumer
import app.games.IndexedConsumer
import app.settings.handler.SettingRowBinder
import app.games.SwitchCallback
import app.bonus.gift.ValueListener
import app.ui.binding.SwitchSettingsBinding
import app.viewmodel.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingActivity : BaseActivity() {

    /**
     * Resolved lazily by Koin on first access, which happens in onCreate at bindViewModel.
     */
    private val viewModel: HomeViewModel by viewModel()

    /**
     * Each of these three relays is subscribed in onCreate to one view model handler: clear cache
     * confirm, biometric state change or app update confirm. Anything that emits into them drives
     * that handler.
     */
    val clearCacheRelay = createPublishSubject<Unit>()
    val biometricStateRelay = createPublishSubject<Boolean>()
    val appUpdateRelay = createPublishSubject<Unit>()
    /**
     * Unlike the relays, this subject exposes a current value. onRequestPermissionsResult reads it
     * and forwards it only when it is non-null.
     */
    val biometricPermissionSubject = createSubject<Boolean>()
    /**
     * Subscribed to onNotificationPermissionChange, so a value forwarded after a granted
     * permission ends up there.
     */
    val notificationPermissionSubject = createSubject<Boolean>()
    override fun showBackArrow(): Boolean = true
    /**
     * Assigned right after super.onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SwitchSettingsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SwitchSettingsBinding.inflate(layoutInflater)
        bindLayout(binding)
        bindViewModel(viewModel)

        // The row binder receives both this activity and the binding. Its disposeBag is emitted
        // into the view model's disposeBag subject.
        val rowBinder = SettingRowBinder(this, binding)
        viewModel.disposeBag.onNext(rowBinder.disposeBag)

        // Registered before the reloadSubject emission at the end of onCreate, so that emission
        // reaches onReload.
        viewModel.subscribeSafely(reloadSubject, viewModel::onReload)

        // Row clicks go to the Click handlers, while the relays go to the Confirm or Change
        // handlers. A click and its confirmation therefore reach the view model as separate
        // inputs.
        viewModel.subscribeSafely(rowBinder.biometricLayoutObservable(), viewModel::onBiometricClick)

        viewModel.subscribeSafely(rowBinder.privacyModeLayoutObservable(), viewModel::onPrivacyModeClick)

        viewModel.subscribeSafely(biometricStateRelay, viewModel::onBiometricStateChange)

        viewModel.subscribeSafely(rowBinder.privacyModeImageObservable(), viewModel::onPrivacyModeImageClick)

        viewModel.subscribeSafely(rowBinder.pushNotificationLayoutObservable(), viewModel::onPushNotificationClick)

        viewModel.subscribeSafely(appUpdateRelay, viewModel::onAppUpdateConfirm)

        viewModel.subscribeSafely(rowBinder.clearCacheLayoutObservable(), viewModel::onClearCacheClick)

        viewModel.subscribeSafely(clearCacheRelay, viewModel::onClearCacheConfirm)

        viewModel.subscribeSafely(rowBinder.appUpdateLayoutObservable(), viewModel::onAppUpdateClick)

        viewModel.subscribeSafely(rowBinder.themeLayoutObservable(), viewModel::onThemeClick)

        viewModel.subscribeSafely(notificationPermissionSubject, viewModel::onNotificationPermissionChange)

        // This input comes from the view model's own eventSubscribeManager rather than from
        // anything on this screen.
        viewModel.subscribeSafely(viewModel.eventSubscribeManager.bnsChange, viewModel::onBnsChange)

        // One-off events go to handler objects that hold this activity. The same handler class is
        // reused with different integer arguments, for example NotificationToggleHandler with 0
        // for privacy mode and 1 for notifications.
        observeNext(viewModel.biometricEvent, SettingActionListener(this, 0))
        observeNext(viewModel.privacyModeEvent, NotificationToggleHandler(this, 0))
        observeNext(viewModel.notificationEvent, NotificationToggleHandler(this, 1))
        observeNext(viewModel.clearCacheEvent, ClearCacheHandler(this, 0))
        observeNext(viewModel.appUpdateEvent, SettingUpdateHandler(this, 0))
        observeNext(viewModel.permissionEvent, ValueListener(6, this))
        observeNext(viewModel.themeEvent, SettingUpdateHandler(this, 1))
        observeNext(viewModel.cacheClearedEvent, SettingActionListener(this, 1))
        observeNext(viewModel.messageEvent, SwitchCallback(12, this))
        observeNext(viewModel.updateResultEvent, ClearCacheHandler(this, 1))

        // State streams go to objects that hold only the binding, not the activity.
        observeNext(viewModel.biometricState, ResultConsumer(9, binding))
        observeNext(viewModel.privacyModeState, DispatchConsumer(8, binding))
        observeNext(viewModel.notificationState, IndexedConsumer(9, binding))
        observeNext(viewModel.versionState, SwitchCallback(13, binding))
        observeNext(viewModel.privacyIconState, ValueListener(7, binding))
        observeNext(viewModel.appUpdateState, ActionHandler(29, binding))

        // Emitted last, so every subscription above is active when the first load request goes
        // out.
        reloadSubject.onNext(Unit)
    }

    override fun getScreenTitle(): String = getString(R.string.setting)

    companion object {
        const val DEFAULT_VALUE5 = 0
    }

    /**
     * Only request code 1 is handled; any other code does nothing beyond the super call.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1 -> {
                // An empty grantResults array is ignored, so neither the forward nor a dialog
                // happens.
                if (grantResults.isNotEmpty()) {
                    when {
                        grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
                            // Pass on the pending switch value once the permission is granted
                            val granted = biometricPermissionSubject.value
                            granted?.let { notificationPermissionSubject.onNext(it) }
                        }

                        // grantResults.first() is the same element as grantResults[0] checked
                        // above; a result matching neither constant takes no branch.
                        PackageManager.PERMISSION_DENIED == grantResults.first() -> {
                            if (ActivityCompat.shouldShowRequestPermissionRationale(
                                    this,
                                    "android.permission.POST_NOTIFICATIONS"
                                )
                            ) {
                                // When the rationale flag is set on a device below API 33
                                // (TIRAMISU), nothing is shown at all.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    val permissionName =
                                        getString(R.string.notification)
                                    val title = getString(
                                        R.string.needs_access_to_your_value,
                                        permissionName
                                    )
                                    val message = getString(
                                        R.string.the_permission_was_disabled_and_some_feature_might_not_be_able_to_use
                                    )
                                    showPermissionRationale(
                                        title,
                                        message,
                                        arrayOf("android.permission.POST_NOTIFICATIONS")
                                    )
                                }
                            } else {
                                // When the rationale check fails, only the disabled dialog is shown,
                                // with the same title and no message.
                                val permissionName =
                                    getString(R.string.notification)
                                val title = getString(
                                    R.string.needs_access_to_your_value,
                                    permissionName
                                )
                                // Reached whenever the rationale check returns false, at any API
                                // level.
                                showPermissionDisabledDialog(title)
                            }
                        }

                    }
                }
            }
        }
    }
}
