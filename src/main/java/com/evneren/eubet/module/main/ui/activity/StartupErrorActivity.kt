/*
 * Shows a single retry button after startup fails. Tapping it sets currencyProvider's
 * isLoggedInSubject to true and relaunches the splash screen on a cleared task. The screen has no
 * title and no back arrow.
 */
package com.evneren.eubet.module.main.ui.activity

import android.content.Intent
import android.os.Bundle
import app.base.BaseActivity
import com.evneren.eubet.base.BaseApplication
import com.evneren.eubet.module.authenticate.ui.activity.CustomSplashScreenActivity
import app.ui.binding.ButtonPanelBinding
import app.ui.setClickListener

class StartupErrorActivity : BaseActivity() {
    private lateinit var binding: ButtonPanelBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupRetryButton()
    }

    private fun setupRetryButton() {
        binding = ButtonPanelBinding.inflate(layoutInflater)
        // The click subscription goes into disposeBag, so it ends when the activity's bag is
        // disposed.
        binding.actionButton.setClickListener(disposeBag) {
            currencyProvider.isLoggedInSubject.accept(true)
            // Fails if the application is not a BaseApplication
            application as BaseApplication
            val intent = Intent(activityContext, CustomSplashScreenActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            startActivity(intent)
        }
        // The layout is bound only after the listener is attached.
        bindLayout(binding)
    }

    override fun getScreenTitle(): String = ""

    override fun showBackArrow(): Boolean = false
}
