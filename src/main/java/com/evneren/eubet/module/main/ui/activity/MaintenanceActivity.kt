package com.evneren.eubet.module.main.ui.activity

import android.os.Bundle
import app.base.BaseActivity

class MaintenanceActivity : BaseActivity() {

    override val screenTitle: String
        get() = ""

    /**
     * The back arrow is hidden here, unlike the other screens in this package.
     */
    override val showBackArrow: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
