/*
 * A screen with an empty title and no back arrow, whose creation does no more than the base
 * class's own setup.
 */
package com.evneren.eubet.module.main.ui.activity

import android.os.Bundle
import app.base.BaseActivity

class MaintenanceActivity : BaseActivity() {

    override fun getScreenTitle(): String = ""

    override fun showBackArrow(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
