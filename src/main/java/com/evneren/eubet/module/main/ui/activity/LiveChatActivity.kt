/*
 * Shows a chat window screen with an empty title and a back arrow. onCreate inflates the binding
 * and hands it and the view model to the base class. It then connects the base class's reload,
 * refresh and retry subjects to the view model and sends its chatOutput to a dispatcher that holds
 * the binding. Activity results reach the chat view after the base class has handled them.
 */
package com.evneren.eubet.module.main.ui.activity

import android.content.Intent
import android.os.Bundle
import app.base.BaseActivity
import app.ui.callback.CallbackDispatcher
import app.ui.binding.ChatWindowBinding
import app.games.ResultConsumer
import app.games.SwitchCallback
import app.bonus.gift.ValueListener
import app.settings.handler.LiveChatBinder
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.CurrencyCodeViewModel

class LiveChatActivity : BaseActivity() {

    override fun getScreenTitle(): String = ""

    override fun showBackArrow(): Boolean = true

    private lateinit var binding: ChatWindowBinding
    val viewModel by viewModel<CurrencyCodeViewModel>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The binding is read before the result is passed up, so a missing layout fails first.
        val chatBinding = binding
        super.onActivityResult(requestCode, resultCode, data)
        // The chat view gets the same request and result codes only after the base class has
        // handled them.
        chatBinding.chatView.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ChatWindowBinding.inflate(layoutInflater)
        bindLayout(binding)
        bindViewModel(viewModel)

        val input = LiveChatBinder(this)
        // The binder's dispose bag goes to the view model through its relay.
        viewModel.disposeBagRelay.accept(input.disposeBag())
        viewModel.subscribeInput(reloadSubject, SwitchCallback(26, viewModel))
        viewModel.subscribeInput(refreshSubject, ValueListener(21, viewModel))
        viewModel.subscribeInput(retrySubject, ResultConsumer(23, viewModel))

        subscribeOutput(viewModel.chatOutput, CallbackDispatcher(this, 4, binding))

        // The reload is emitted last, so the subscription made above is already in place to
        // receive it.
        reloadSubject.accept(Unit)
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
