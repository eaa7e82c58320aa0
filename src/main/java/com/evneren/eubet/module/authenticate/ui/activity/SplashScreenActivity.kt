/*
 * Starts the app from a splash screen. It hands a launching intent to
 * serviceProvider.handleDynamicLink, binds AccountViewModel to SplashInput and observes its
 * subjects before any reload is fired. The reload goes out at once or, when
 * googleServicesAvailable is true, is posted to run after onCreate. It also handles the result of
 * permission request 1: a grant forwards the key kept in keySubject, and a denial shows either a
 * rationale or a disabled-permission dialog.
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
import app.base.ActionHandler
import app.base.BaseActivity
import app.base.EventDispatcher
import app.base.UiEventConsumer
import com.evneren.eubet.R
import com.evneren.eubet.server.response.JsonGetKey
import app.ui.binding.ActivitySplashBinding
import app.dispatch.CallbackDispatcher
import app.ui.observer.LiveDataObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.authenticate.ui.SplashInput
import app.ui3.UiCallback
import app.ui.createSubject
import app.auth.AccountViewModel

class SplashScreenActivity : BaseActivity() {

    lateinit var binding: ActivitySplashBinding
    private val viewModel: AccountViewModel by viewModel()

    override fun showBackArrow(): Boolean = false
    override fun getScreenTitle(): String = ""

    val keySubject = createSubject<JsonGetKey>()
    /**
     * Exposes the inherited keyResponseSubject under another name.
     */
    val keyRelay get() = keyResponseSubject

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent?.let {
            serviceProvider.handleDynamicLink(packageContext as Activity)
        }

        binding = ActivitySplashBinding.inflate(layoutInflater)
        bindLayout(binding)

        bindViewModel(viewModel)

        val input = SplashInput(this)

        viewModel.bind(input)

        observe(viewModel.stringSubject, ActionHandler(5, binding))
        observe(viewModel.jsonGetKeySubject, UiEventConsumer(6, this))
        observe(viewModel.appVersionSubject, UiCallback(8, this))
        observe(viewModel.termsSubject, EventDispatcher(8, this))
        observe(viewModel.loginSubject, LiveDataObserver(10, this))
        observe(viewModel.quickJoinSubject, CallbackDispatcher(9, this))

        if (googleServicesAvailable) {
            postDeferred()
        } else {
            reloadSubject.onNext(Unit)
        }
    }

    /** The reload is posted to the main looper, so it runs once onCreate has returned. */
    fun postDeferred() {
        Handler(Looper.getMainLooper()).post { reloadSubject.onNext(Unit) }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1 is handled. An empty result, which Android returns when the request
        // is interrupted, is ignored.
        if (requestCode == 1 && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Only the first result is checked. If keySubject holds no key yet, a grant
                // forwards nothing.
                keySubject.value?.let {
                    keyResponseSubject.onNext(it)
                }

            } else if (PackageManager.PERMISSION_DENIED == grantResults.first()) {
                // Returns true when the user denied before but can still be asked, so the
                // rationale is shown. A false here after a denial usually means the user chose not
                // to be asked again, hence the disabled-permission dialog.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this@SplashScreenActivity, Manifest.permission.POST_NOTIFICATIONS)) {
                    // POST_NOTIFICATIONS exists only from API 33, so below that level this denial
                    // shows nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        val title = getString(R.string.needs_access_to_your_value, getString(R.string.notification))
                        val messageResId = getString(R.string.the_permission_was_disabled_and_some_feature_might_not_be_able_to_use)

                        showPermissionRationale(title, messageResId, arrayOf(Manifest.permission.POST_NOTIFICATIONS))
                    }
                } else {
                    val title = getString(R.string.needs_access_to_your_value, getString(R.string.notification))

                    showPermissionDisabledDialog(title)
                }
            }
        }
    }
}
