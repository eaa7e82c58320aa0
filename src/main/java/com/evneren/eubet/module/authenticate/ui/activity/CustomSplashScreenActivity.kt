/*
 * Runs the splash screen's startup: it handles any dynamic link, inflates the layout, binds
 * AccountViewModel and routes each of the view model's streams to a handler in this activity.
 * Progress text goes straight to the screen, while key, version, terms, login and quick-join
 * results go to handler objects or to checkAppVersion. Startup then passes Unit to
 * reloadSubject.f, deferred to the main looper when Google services are available and called at
 * once otherwise. A notification permission result with request code 1 either forwards the stored
 * key or shows a rationale or disabled-permission dialog.
 */
package com.evneren.eubet.module.authenticate.ui.activity

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.app.ActivityCompat
import app.auth.AccountViewModel
import app.authenticate.ui.ActivityBinding
import app.base.ActionHandler
import app.base.BaseActivity
import app.dispatch.CallbackDispatcher
import app.model.GiftAction
import app.ui.observer.LiveDataObserver
import app.ui3.UiCallback
import com.evneren.eubet.server.response.AppVersionCover
import app.ui.binding.ActivitySplashBinding
import app.ui.createSubject
import com.evneren.eubet.R
import com.evneren.eubet.server.response.JsonGetKey
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomSplashScreenActivity : BaseActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    private lateinit var binding: ActivitySplashBinding
    override fun showBackArrow(): Boolean = false
    override fun getScreenTitle(): String = ""

    private val viewModel by viewModel<AccountViewModel>()
    val keySubject = createSubject<JsonGetKey>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent != null) {
            serviceProvider.handleDynamicLink(packageContext as Activity)
        }
        // The binding must be assigned before the observers below are set, because the progress
        // lambda reads it and reading a lateinit property before assignment throws.
        binding = ActivitySplashBinding.inflate(layoutInflater)
        bindLayout(binding)
        bindViewModel(viewModel)
        viewModel.bind(ActivityBinding(this))

        viewModel.apply {
            stringSubject observe { binding.tvProgress.text = it }
            // A new UiCallback is built for every emitted key rather than reused.
            jsonGetKeySubject observe { UiCallback(6, this@CustomSplashScreenActivity).accept(it) }
            appVersionSubject observe this@CustomSplashScreenActivity::handleVersion
            termsSubject observe this@CustomSplashScreenActivity::handleCurrency
            loginSubject observe { clickButtonWhenProceedLogin() }
            quickJoinSubject observe { handleVerificationCode(it) }
        }

        // Both branches end in the same reload call and differ only in whether it runs now or
        // after onCreate.
        if (googleServicesAvailable) {
            checkNotificationPermission()
        } else {
            reloadSubject.f(Unit)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any other request code is ignored.
        when (requestCode) {
            // Result of the notification permission request
            1 -> {
                // An empty result array leaves the screen as it is, with no key forwarded and no
                // dialog shown.
                if (grantResults.isNotEmpty()) {
                    when {
                        // When the permission is granted, the key is forwarded only if
                        // keySubject.m() returns non-null.
                        grantResults[0] == PackageManager.PERMISSION_GRANTED -> keySubject.m()?.let { keyResponseSubject.f(it) }
                        PackageManager.PERMISSION_DENIED == grantResults.first() -> {
                            // shouldShowRequestPermissionRationale returns false once the user has
                            // chosen not to be asked again, which leads to the disabled dialog in
                            // the else branch.
                            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {
                                // POST_NOTIFICATIONS is a runtime permission from API 33, so below
                                // that level no rationale is shown.
                                if (Build.VERSION.SDK_INT >= 33) {
                                    showPermissionRationale(
                                        getString(R.string.needs_access_to_your_value, getString(R.string.notification)),
                                        getString(R.string.the_permission_was_disabled_and_some_feature_might_not_be_able_to_use),
                                        arrayOf(Manifest.permission.POST_NOTIFICATIONS)
                                    )
                                }
                            } else {
                                showPermissionDisabledDialog(
                                    getString(R.string.needs_access_to_your_value, getString(R.string.notification))
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    fun handleVersion(appVersionCover: AppVersionCover) = checkAppVersion(appVersionCover)

    /** No currency stored yet: the region picker opens. */
    fun handleCurrency(unit: Unit) = LiveDataObserver(7, this).accept(unit)

    fun clickButtonWhenProceedLogin() = CallbackDispatcher(7, this).accept(Unit)

    fun handleVerificationCode(giftAction: GiftAction) = ActionHandler(4, this).accept(giftAction)

    /** The reload is posted to the main looper, so it runs once onCreate has returned. */
    fun checkNotificationPermission() {
        Handler(Looper.getMainLooper()).post { reloadSubject.f(Unit) }
    }
}
