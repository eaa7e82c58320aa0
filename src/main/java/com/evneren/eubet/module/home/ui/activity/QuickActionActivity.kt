package com.evneren.eubet.module.home.ui.activity

import android.os.Bundle
import androidx.core.view.isVisible
import app.base.BaseActivity
import com.evneren.eubet.R
import app.authenticate.ui.DispatchingCallback
import app.ui.binding.DotsPagerBinding
import input.QuickActionInput
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.bonus.gift.SessionViewModel

class QuickActionActivity : BaseActivity() {
    override fun showBackArrow(): Boolean {
        return true
    }

    override fun getScreenTitle(): String {
        return getString(R.string.all_quick_actions)
    }

    /** The activity context under the name DispatchingCallback uses. */
    val PACKAGE_DOMAIN get() = packageContext

    private val viewModel by viewModel<SessionViewModel>()

    private lateinit var binding: DotsPagerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DotsPagerBinding.inflate(layoutInflater)

        bindLayout(binding)
        bindViewModel(viewModel)

        val input = QuickActionInput(this)
        // The view model disposes its subscriptions with the input's dispose bag
        viewModel.disposeBagSubject.accept(input.disposeBag)
        // Set before the reload below, so profileUpdate can use the input's events.
        viewModel.quickActionViewPager2Adapter = input.events

        viewModel.subscribeSafely(reloadSubject) {
            viewModel.profileUpdate()
        }

        // Each built set of pages goes to the pager and its dots (DispatchingCallback 4).
        observe(viewModel.profileState, DispatchingCallback(binding, 4, this))

        // Fired after the subscription so the profile loads once when the screen opens.
        reloadSubject.accept(Unit)
    }

    companion object {
        const val defaultIndex = 0
    }
}
