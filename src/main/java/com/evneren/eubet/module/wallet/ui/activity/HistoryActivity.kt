/*
 * Shows transaction history, with a side drawer that holds one entry's details, driven by
 * TransferViewModel. onCreate widens the drawer's navigation view to the full screen width and
 * locks the drawer closed so it cannot be swiped open, then binds the layout and the view model.
 * Click streams from HistoryBindings and this activity's subjects feed view model consumers
 * through subscribeSafely. The model's outputs are observed by consumers that hold this activity
 * or its binding. onBackPressed closes an open drawer before leaving, and setStatusTextColor maps
 * an entry's type and status code to a colour.
 */
package com.evneren.eubet.module.wallet.ui.activity

import android.os.Bundle
import androidx.drawerlayout.widget.DrawerLayout
import app.account.ProfileCallback
import app.account.ResultConsumer
import app.authenticate.ui.BindingConsumer
import app.authenticate.ui.DispatchingCallback
import app.base.BaseActivity
import app.model.HistoryFilter
import app.settings.handler.ActionConsumer
import app.ui.binding.DrawerNavBinding
import app.ui.createSubject
import app.ui.getScreenWidth
import app.ui2.UiActionConsumer
import app.wallet.HistoryResultHandler
import app.wallet.HomeUpdateConsumer
import app.wallet.SwitchCallback
import app.wallet.TransferViewModel
import app.wallet.UnitEventObserver
import u5.HistoryNavigationConsumer
import u5.HistoryBindings
import u5.HistoryFilterConsumer
import com.evneren.eubet.R
import com.evneren.eubet.server.response.HistoryData
import ni.a_2
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Transaction history screen with a detail drawer. */
class HistoryActivity : BaseActivity() {

    private lateinit var binding: DrawerNavBinding

    val viewModel: TransferViewModel by viewModel()

    private val filterSubject: a_2<HistoryFilter> = createSubject()

    override fun getScreenTitle(): String = getString(R.string.history)

    override fun showBackArrow(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DrawerNavBinding.inflate(layoutInflater)

        // The layout params are read, changed and set back, because changing the width in place
        // alone does not make the view lay itself out again.
        val params = binding.navigationView.layoutParams
        params.width = this.getScreenWidth()
        binding.navigationView.layoutParams = params
        // Locked closed, the drawer ignores swipe gestures, but code can still open and close it.
        binding.contentDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        bindLayout(binding)

        bindViewModel(viewModel)

        val history = HistoryBindings(this, binding)
        // The bindings' disposeBag reaches the view model before any subscribeSafely call below.
        viewModel.disposeBagSubject.f(history.disposeBag)

        // reloadSubject, retrySubject and emptySubject feed handlers built with index 0. The same
        // handler classes come back further down with index 1 for other streams.
        viewModel.subscribeSafely(reloadSubject, HistoryResultHandler(viewModel, 0))
        viewModel.subscribeSafely(retrySubject, HomeUpdateConsumer(viewModel, 0))
        viewModel.subscribeSafely(emptySubject, UnitEventObserver(viewModel, 0))

        viewModel.subscribeSafely(history.throttledClick, ProfileCallback(27, viewModel))
        // dateImageClicks() is called twice, which gives two separate subscriptions: this one goes
        // to UnitEventObserver, and the next is mapped to the selected transfer.
        viewModel.subscribeSafely(history.dateImageClicks(), UnitEventObserver(viewModel, 1))
        // The date image opens the date filter with the dates now chosen.
        viewModel.subscribeSafely(history.dateImageClicks().map { viewModel.selectedTransfer.m()!! }, viewModel.transferSubmit)
        viewModel.subscribeSafely(filterSubject, ResultConsumer(26, viewModel))
        viewModel.subscribeSafely(history.liveChatClicks(), HomeUpdateConsumer(viewModel, 1))
        viewModel.subscribeSafely(history.closeImageClicks(), UnitEventObserver(viewModel, 1))
        viewModel.subscribeSafely(viewModel.eventSubscribeManager.eventSubject, HistoryResultHandler(viewModel, 1))

        observe(viewModel.selectedHistoryType, HistoryFilterConsumer(binding, 1))
        observe(viewModel.openFragment, HistoryNavigationConsumer(this, 1))
        observe(viewModel.paymentTypeSelected, HistoryFilterConsumer(binding, 0))
        observe(viewModel.transferSubmit, HistoryNavigationConsumer(this, 0))
        observe(viewModel.historySelected, DispatchingCallback(binding, 8, this))
        observe(viewModel.paymentEvent, UiActionConsumer(16, this))

        observe(viewModel.unitEvent, BindingConsumer(this, 9, binding))

        observe(viewModel.stringEvent, ActionConsumer(27, this))

        // This call comes after every subscription and observer above is attached, so the
        // HistoryResultHandler on reloadSubject is already listening.
        reloadSubject.f(Unit)
    }

    /**
     * Back first closes an open detail drawer. The default back handling runs only when the drawer
     * is already shut.
     */
    override fun onBackPressed() {
        (binding.contentDrawer to binding.navigationView).let { pair ->
            if (pair.first.isDrawerOpen(pair.second)) {
                pair.first.closeDrawer(pair.second)
            } else {
                super.onBackPressed()
            }
        }
    }

    /** Colours the detail drawer's status text by history type and status code. */
    fun setStatusTextColor(historyData: HistoryData?) {
        val header = binding.headerInclude
        // A null historyData gives a null type, which falls to the outer else and returns without
        // changing the colour.
        val type = historyData?.type
        val status = historyData?.statusCode
        // Example: type "user_promotion" with status 4 picks history_status_closed, while status 7
        // picks color_grey_9E. A listed type with a null status also ends on grey.
        val statusColor = when (type) {
            "deposit" -> when (status) {
                0 -> R.color.history_status_approved
                1 -> R.color.history_status_rejected
                2 -> R.color.history_status_pending
                3 -> R.color.history_status_processing
                else -> R.color.color_grey_9E
            }

            "withdraw" -> when (status) {
                0 -> R.color.history_status_approved
                1 -> R.color.history_status_rejected
                2 -> R.color.history_status_pending
                3 -> R.color.history_status_processing
                else -> R.color.color_grey_9E
            }

            "transfer" -> when (status) {
                // For "transfer", code 2 means processing, whereas deposit and withdraw use 2 for
                // pending and 3 for processing.
                0 -> R.color.history_status_approved
                1 -> R.color.history_status_rejected
                2 -> R.color.history_status_processing
                else -> R.color.color_grey_9E
            }

            "user_promotion" -> when (status) {
                // user_promotion has its own numbering: 0 is processing and 6 is approved, while
                // most other types use 0 for approved.
                0 -> R.color.history_status_processing
                1, 2 -> R.color.history_status_rejected
                3, 4 -> R.color.history_status_closed
                5 -> R.color.history_status_pending
                6 -> R.color.history_status_approved
                else -> R.color.color_grey_9E
            }

            "bet" -> when (status) {
                0 -> R.color.history_status_approved
                1 -> R.color.history_status_rejected
                else -> R.color.color_grey_9E
            }

            "report" -> return
            "rebate" -> when (status) {
                0 -> R.color.history_status_approved
                1 -> R.color.history_status_rejected
                2 -> R.color.history_status_pending
                else -> R.color.color_grey_9E
            }

            "spin_result" -> when (status) {
                0 -> R.color.history_status_approved
                1 -> R.color.history_status_rejected
                2 -> R.color.history_status_pending
                else -> R.color.color_grey_9E
            }

            "bonus_referral" -> when (status) {
                // bonus_referral knows only code 0, so every other code shows grey.
                0 -> R.color.history_status_approved
                else -> R.color.color_grey_9E
            }

            "attendance_gift" -> when (status) {
                0 -> R.color.history_status_approved
                1 -> R.color.history_status_rejected
                2 -> R.color.history_status_pending
                else -> R.color.color_grey_9E
            }

            "vip_turnover_bonus" -> when (status) {
                0 -> R.color.history_status_approved
                1 -> R.color.history_status_rejected
                2 -> R.color.history_status_pending
                else -> R.color.color_grey_9E
            }

            "vip_deposit_bonus" -> when (status) {
                0 -> R.color.history_status_approved
                1 -> R.color.history_status_rejected
                2 -> R.color.history_status_pending
                else -> R.color.color_grey_9E
            }

            else -> return
        }

        // This line is reached only once a colour has been chosen. "report" and unlisted types
        // return earlier and leave the text colour as it was.
        header.statusTextView.setTextColor(resourceManager.getColor(statusColor))
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
