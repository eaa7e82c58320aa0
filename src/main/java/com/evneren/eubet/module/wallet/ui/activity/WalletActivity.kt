/*
 * Runs the wallet screen: it inflates the layout around a full-width side drawer that is locked
 * closed, hands the views to the view model, then observes the view model's streams to fill in
 * balances, the auto-transfer toggle, the visibility icon and the history list. Fund actions each
 * start WalletContainerActivity with a FundsAction extra, and history starts HistoryActivity. A
 * history selection opens the drawer and dismissState closes it. The back button closes an open
 * drawer before it leaves the screen. The reload is triggered last, after every observer is
 * registered.
 */
package com.evneren.eubet.module.wallet.ui.activity

import app.adapters.HistoryDetailAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import app.base.BaseActivity
import u5.WalletBindings
import u5.WalletBindingConsumer
import app.settings.handler.ActionConsumer
import com.evneren.eubet.R
import app.ui.binding.DrawerNavigationBinding
import app.ui.createBehaviorSubject
import app.ui.getScreenWidth
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.wallet.AutoTransferViewModel
import app.model.FundsAction

class WalletActivity : BaseActivity() {

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    lateinit var binding: DrawerNavigationBinding
    private val viewModel: AutoTransferViewModel by viewModel()
    /**
     * Holds the history adapter, which is set on recyclerView below and has its rows replaced each
     * time historyList emits.
     */
    val stateSubject = createBehaviorSubject(HistoryDetailAdapter())

    override fun showBackArrow(): Boolean = true

    override fun getScreenTitle(): String = getString(R.string.wallet)

    override fun onBackPressed() {
        val drawer = binding.innerDrawer
        // Close the history detail drawer first if it is showing.
        if (drawer.isDrawerOpen(binding.navigationView)) {
            drawer.closeDrawer(binding.navigationView)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be assigned here before onBackPressed or any observer
        // reads it.
        binding = DrawerNavigationBinding.bind(layoutInflater.inflate(R.layout.activity_wallet, null, false))
        val layoutParam = binding.navigationView.layoutParams
        // Setting the drawer to the screen width makes the opened history detail cover the whole
        // screen.
        layoutParam.width = getScreenWidth()
        binding.navigationView.layoutParams = layoutParam
        // LOCKED_CLOSED stops the user from swiping the drawer open, but openDrawer from the
        // historySelect observer still opens it.
        binding.innerDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding.recyclerView.adapter = stateSubject.value
        bindLayout(binding)
        bindViewModel(viewModel)

        // setupInput gets its own WalletBindings, and gameBalanceClicks below comes from a second
        // one built over the same binding.
        viewModel.setupInput(WalletBindings(this, binding))

        observe(viewModel.enableAutoTransfer) {
            binding.toggle.isChecked = it
        }

        observe(viewModel.mainBalance) {
            binding.title.text = it
        }

        observe(viewModel.isBalanceVisible) { visible ->
            binding.icon.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    if (visible) R.drawable.ic_visibility_open_green else R.drawable.ic_visibility_close_green
                )
            )
        }

        observe(viewModel.historyList) { list ->
            stateSubject.value?.replaceItems(list)
        }

        observe(viewModel.gameBalance) {
            binding.menuTitle.text = it
        }

        observe(viewModel.isWalletRefreshing) {
            // rowFirst is disabled while isWalletRefreshing is true and enabled again once it
            // emits false.
            binding.rowFirst.isEnabled = !it
        }

        observe(viewModel.isHistoryEmpty) {
            binding.rowTitle.visibility = if (it) View.GONE else View.VISIBLE
        }

        observe(viewModel.isAutoTransferVisible) {
            binding.header.visibility = if (it) View.VISIBLE else View.GONE
        }

        observe(viewModel.openDeposit) {
            // Deposit, transfer and withdraw start the same activity, differing only in the
            // FundsAction put under the "TYPE" extra.
            startActivity(Intent(this, WalletContainerActivity::class.java).putExtra("TYPE", FundsAction.DEPOSIT))
        }

        observe(viewModel.openTransfer) {
            startActivity(Intent(this, WalletContainerActivity::class.java).putExtra("TYPE", FundsAction.TRANSFER))
        }

        observe(viewModel.openWithdraw) {
            startActivity(Intent(this, WalletContainerActivity::class.java).putExtra("TYPE", FundsAction.WITHDRAW))
        }

        // Only EU9_BANK events pass the filter, so other navigation values emitted here start
        // nothing.
        observe(viewModel.navigationEvent.filter { it == FundsAction.EU9_BANK }) {
            startActivity(Intent(this, WalletContainerActivity::class.java).putExtra("TYPE", FundsAction.EU9_BANK))
        }
        // The home-cover load posts whether the EU9 bank is on; its shortcut shows only then.
        observe(viewModel.dismissState, WalletBindingConsumer(binding, 1))
        observe(WalletBindings(this, binding).gameBalanceClicks, ActionConsumer(28, this))

        observe(viewModel.historySelect) {
            binding.innerDrawer.openDrawer(binding.navigationView)
        }

        observe(viewModel.dismissState) {
            binding.innerDrawer.closeDrawer(binding.navigationView)
        }

        observe(viewModel.openHistory) {
            startActivity(Intent(this, HistoryActivity::class.java))
        }

        // Emitted after all observers are attached, so the values produced by the reload reach
        // them.
        reloadSubject.onNext(Unit)
    }

}
