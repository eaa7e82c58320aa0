/*
 * Shows an inbox screen whose title comes from a string resource. onCreate builds a
 * CategoryAdapter, keeps it in a relay and attaches it to the category list before binding the
 * layout and view model. It subscribes the view model to the base reload, refresh and retry
 * subjects, the binder's delete-all clicks and this activity's own relays. Four view-model outputs
 * are routed to handlers, and a reload is emitted last.
 */
package com.evneren.eubet.module.main.ui.activity

import android.os.Bundle
import app.adapter.CategoryAdapter
import app.authenticate.ui.UiUpdateCallback
import app.base.ActionHandler
import app.base.BaseActivity
import app.ui.binding.MessageCenterBinding
import com.evneren.eubet.R
import com.evneren.eubet.server.response.Category
import app.games.DispatchConsumer
import app.games.IndexedConsumer
import app.games.ResultConsumer
import app.games.SwitchCallback
import app.bonus.gift.ValueListener
import app.settings.handler.ActionConsumer
import app.settings.handler.CategoryClickListener
import app.settings.handler.MessageCenterBinder
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.createSubject
import app.viewmodel.MessagesViewModel
import app.viewmodel.SessionConsumer

class MessageCenterActivity : BaseActivity() {

    override fun getScreenTitle(): String = getString(R.string.inbox)

    override fun showBackArrow(): Boolean = true

    private lateinit var binding: MessageCenterBinding
    private val viewModel by viewModel<MessagesViewModel>()
    /**
     * These relays are public so any holder of the activity can push into them, and onCreate
     * subscribes each one to the view model.
     */
    val categoryIndexRelay = createSubject<Int>()

    val deleteAllRelay = createSubject<Unit>()
    val categoriesRelay = createSubject<ArrayList<Category>>()
    val messageAdapterRelay = createSubject<CategoryAdapter>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MessageCenterBinding.inflate(layoutInflater)

        // The recycler view reads the adapter back from the relay's current value just below, so
        // it has to be accepted here first.
        messageAdapterRelay.accept(CategoryAdapter(CategoryClickListener(this)))
        binding.categoryRecyclerView.apply {
            // With splitting off, the touches of one multi-touch gesture are not divided among
            // child views, so two category items cannot take touches at once.
            isMotionEventSplittingEnabled = false
            adapter = messageAdapterRelay.value
        }

        bindLayout(binding)
        bindViewModel(viewModel)

        val input = MessageCenterBinder(this, binding)
        viewModel.disposeBagRelay.accept(input.disposeBag)
        viewModel.subscribeInput(reloadSubject, SessionConsumer(viewModel, 0))
        viewModel.subscribeInput(refreshSubject, ResultConsumer(24, viewModel))
        viewModel.subscribeInput(retrySubject, DispatchConsumer(20, viewModel))
        viewModel.subscribeInput(input.deleteAllClicks, ActionConsumer(11, viewModel))
        viewModel.subscribeInput(deleteAllRelay, IndexedConsumer(20, viewModel))
        viewModel.subscribeInput(categoryIndexRelay, SwitchCallback(27, viewModel))
        viewModel.subscribeInput(categoriesRelay, SessionConsumer(viewModel, 1))

        subscribeOutput(viewModel.screenOutput, ActionHandler(28, this))
        subscribeOutput(viewModel.listOutput, UiUpdateCallback(this, 6, binding))
        subscribeOutput(viewModel.eventOutput, SwitchCallback(11, this))
        subscribeOutput(viewModel.viewOutput, ValueListener(5, binding))

        // Emitted after every subscription exists so that the view model receives this first
        // reload.
        reloadSubject.accept(Unit)
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
