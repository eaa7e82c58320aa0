/*
 * Shows two lists of quick actions in separate recycler views, each backed by its own adapter
 * relay, and lets the user save a new arrangement. onCreate seeds both relays with adapters,
 * attaches them to the layout, and then hands the relays and the input events to the view model.
 * Adapter, input and reload emissions all lead to view-model refresh calls, while observers turn
 * the save button on or off, refresh the lists and close the screen. A single reload emission at
 * the end starts the first adapter setup once every subscription is in place.
 */
package com.evneren.eubet.module.home.ui.activity

import app.home.adapter.QuickActionsAdapter
import android.os.Bundle
import app.base.BaseActivity
import com.evneren.eubet.R
import app.ui.createSubject
import app.ui.binding.ActivityManageQuickActionBinding
import input.ManageQuickActionInput
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.bonus.gift.RandomBonusViewModel
import app.bonus.gift.ValueListener
import app.games.DispatchConsumer
import app.games.SwitchCallback

class ManageQuickActionActivity : BaseActivity() {
    override fun showBackArrow(): Boolean {
        return true
    }

    override fun getScreenTitle(): String {
        return getString(R.string.manage_quick_actions)
    }

    private val viewModel by viewModel<RandomBonusViewModel>()
    private val quickActionAdapterSubject = createSubject<QuickActionsAdapter>()
    private val manageAdapterSubject = createSubject<QuickActionsAdapter>()

    private lateinit var binding: ActivityManageQuickActionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityManageQuickActionBinding.inflate(layoutInflater)

        // The relays are seeded first, so that value is set when the recycler views read it just
        // below.
        quickActionAdapterSubject.accept(QuickActionsAdapter(true))
        manageAdapterSubject.accept(QuickActionsAdapter(true))

        binding.quickActionRecyclerView.adapter = quickActionAdapterSubject.value
        binding.manageRecyclerView.adapter = manageAdapterSubject.value

        bindLayout(binding)
        bindViewModel(viewModel)

        val input = ManageQuickActionInput(this, binding)
        // The view model disposes its subscriptions with the input's dispose bag
        viewModel.disposeBagSubject.accept(input.disposeBag)

        // Each relay's adapter becomes the view-model list it shows: the locked and added actions
        // (SwitchCallback 7) and the rest (ValueListener 0). Save stores the added editable
        // actions, publishes UPDATE_QUICK_ACTION and closes the screen (DispatchConsumer 4).
        viewModel.subscribeSafely(quickActionAdapterSubject, SwitchCallback(7, viewModel))
        viewModel.subscribeSafely(manageAdapterSubject, ValueListener(0, viewModel))
        viewModel.subscribeSafely(input.events, DispatchConsumer(4, viewModel))

        // A new adapter in either relay refreshes both lists, not only the one that changed.
        viewModel.subscribeSafely(quickActionAdapterSubject) {
            viewModel.refreshManageAndQuickAction()
        }

        viewModel.subscribeSafely(manageAdapterSubject) {
            viewModel.refreshManageAndQuickAction()
        }

        viewModel.subscribeSafely(reloadSubject) {
            viewModel.configureAdapter()
        }

        // Each input event reaches both the save consumer above and this refresh.
        viewModel.subscribeSafely(input.events) {
            viewModel.refreshManageAndQuickAction()
        }

        // Saving stays disabled while the view model reports no actions.
        observe(viewModel.hasActions) { hasActions ->
            binding.saveButton.isEnabled = hasActions
        }

        observe(viewModel.refreshEvent) {
            viewModel.refreshManageAndQuickAction()
        }

        observe(viewModel.manageActionSelectedEvent) {
            viewModel.refreshManageAction()
        }

        observe(viewModel.dismissEvent) {
            finish()
        }

        // This is emitted last, so configureAdapter runs only after every subscription and
        // observer exists.
        reloadSubject.accept(Unit)
    }

    companion object {
        const val defaultIndex = 0
    }
}
