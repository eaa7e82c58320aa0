/*
 * Hosts the forgot-password screen with a back arrow and an empty title; onCreate only calls
 * super.
 */
package com.evneren.eubet.module.authenticate.ui.activity

import android.os.Bundle
import app.auth.ResetPasswordViewModel
import app.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgotPasswordActivity : BaseActivity() {
    override fun showBackArrow(): Boolean = true
    override fun getScreenTitle(): String = ""

    /**
     * Koin creates this view model lazily, on first access.
     */
    val viewModel : ResetPasswordViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

}
