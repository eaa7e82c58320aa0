package com.evneren.eubet.module.home.ui.activity

import android.os.Bundle
import androidx.core.view.isVisible
import app.base.BaseActivity
import com.evneren.eubet.R
import databinding.ActivityQuickActionBinding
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

    private val viewModel by viewModel<SessionViewModel>()

    private lateinit var binding: ActivityQuickActionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityQuickActionBinding.inflate(layoutInflater)

        bindLayout(binding)
        bindViewModel(viewModel)

        val input = QuickActionInput(this)
        // The view model disposes its subscriptions with the input's dispose bag
        viewModel.disposeBagSubject.accept(input.disposeBag)
        // Set before the reload below, so profileUpdate can use the input's events.
        viewModel.profile = input.events

        viewModel.subscribeSafely(reloadSubject) {
            viewModel.profileUpdate()
        }

        observe(viewModel.profileState) {
            // The pager is shown only on success and hidden for any other profile state.
            binding.quickActionViewPager.isVisible = it.isSuccess
        }

        // Fired after the subscription so the profile loads once when the screen opens.
        reloadSubject.accept(Unit)
    }

    companion object {
        const val defaultIndex = 0
    }
}
