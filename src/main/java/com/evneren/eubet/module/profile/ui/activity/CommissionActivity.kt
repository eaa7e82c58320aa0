/*
 * Shows a two-page tab screen. onCreate inflates a tab-and-pager layout and fills an adapter with
 * a referral list page and then a referral bonus page. It links the tabs to the pager and passes
 * the layout to bindLayout. The title and back arrow come from the two overrides.
 */
package com.evneren.eubet.module.profile.ui.activity

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.account.ReferralBonusFragment
import app.account.ReferralListFragment
import app.base.BaseActivity
import app.base.ExtraFragmentAdapter
import app.bonus.gift.ValueListener
import app.ui.binding.TabPagerBinding3
import com.evneren.eubet.R
import com.google.android.material.tabs.TabLayoutMediator

class CommissionActivity : BaseActivity() {

    companion object {
        @JvmField
        val defaultFlag = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = TabPagerBinding3.inflate(layoutInflater)

        val adapter = ExtraFragmentAdapter(packageContext as FragmentActivity)
        adapter.addFragment(ReferralListFragment())
        adapter.addFragment(ReferralBonusFragment())

        binding.pager.adapter = adapter

        // The mediator reads the pager's adapter when attach is called, so the adapter must
        // already be set. ValueListener is the tab configuration callback the mediator calls for
        // each tab.
        TabLayoutMediator(binding.tabs, binding.pager, ValueListener(28, this)).attach()

        // With only two pages, a limit of one keeps both pages created while either one is shown.
        binding.pager.offscreenPageLimit = 1

        // Swiping is turned off, so the page changes only when a tab is tapped.
        binding.pager.isUserInputEnabled = false

        bindLayout(binding)
    }

    override fun getScreenTitle(): String = getString(R.string.my_commission)

    override fun showBackArrow(): Boolean = true
}
