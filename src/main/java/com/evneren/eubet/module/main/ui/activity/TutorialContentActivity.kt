/*
 * Shows a tutorial for a GiftAction handed over in the launching intent. onCreate puts that action
 * into contentSubject and inflates and binds the layout. It then wires that subject, the reload
 * signal and the click streams from TutorialBindings into QuickJoinViewModel through
 * subscribeSafely. The view model's selectedItem and submitEvent in turn drive the binding and the
 * activity, and the reload is triggered last, once every subscription exists.
 */
package com.evneren.eubet.module.main.ui.activity

import android.os.Build
import android.os.Bundle
import app.authenticate.ui.BindingConsumer
import app.base.BaseActivity
import app.ui.binding.ButtonImageTextBinding
import app.games.IndexedConsumer
import app.games.ResultConsumer
import app.bonus.gift.ValueListener
import app.settings.handler.ActionConsumer
import app.settings.handler.TutorialBindings
import app.model.GiftAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.createSubject
import app.viewmodel.QuickJoinViewModel
import app.viewmodel.SwitchObserver

class TutorialContentActivity : BaseActivity() {
    companion object {
        const val INITIAL_INDEX = 0
    }
    private val viewModel: QuickJoinViewModel by viewModel()
    private lateinit var binding: ButtonImageTextBinding
    private val contentSubject = createSubject<GiftAction>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing intent or extra leaves contentSubject empty. API 33 and newer use the typed
        // lookup; older releases use the untyped one with a safe cast, so an extra of another type
        // is dropped instead of throwing.
        intent?.let { intent ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The action is pushed into contentSubject before anything subscribes to it, so
                // which subscribers receive it depends on how createSubject holds values.
                intent.getSerializableExtra("OBJECT", GiftAction::class.java)?.let { action ->
                    contentSubject.accept(action)
                }
            } else {
                (intent.getSerializableExtra("OBJECT")as? GiftAction?)?.let { action ->
                    contentSubject.accept(action)
                }
            }
        }
        binding = ButtonImageTextBinding.inflate(layoutInflater)
        bindLayout(binding)
        bindViewModel(viewModel)

        // Input bindings for the view model
        val tutorialBindings = TutorialBindings(this, binding)

        // Pass the tutorialBindings' disposeBag to the viewModel
        viewModel.disposeBag.accept(tutorialBindings.disposeBag)

        viewModel.subscribeSafely(
            contentSubject,
            IndexedConsumer(25, viewModel)
        )
        // The pages of the tutorial that arrives, in place before the reload below shows the first.
        viewModel.subscribeSafely(contentSubject) { viewModel.tutorialModelListEvent.accept(viewModel.tutorialPages(it)) }

        viewModel.subscribeSafely(
            reloadSubject,
            SwitchObserver(3, viewModel)
        )

        // Event subscription using separated tutorialBindings
        viewModel.subscribeSafely(tutorialBindings.buttonClicks, ValueListener(26, viewModel))

        viewModel.subscribeSafely(tutorialBindings.closeClicks, ResultConsumer(28, viewModel))

        observe(viewModel.selectedItem, BindingConsumer(binding, 5, this))

        observe(viewModel.submitEvent, ActionConsumer(0, this))

        // Emitted only after all subscriptions above are registered, so the SwitchObserver
        // subscription already listens when it fires.
        reloadSubject.accept(Unit)
    }

    override fun showBackArrow(): Boolean {
        return false
    }


    override fun getScreenTitle(): String {
        return ""
    }

    override fun finish() {
        super.finish()
        // Passing zero for both animations removes the exit transition, and the call comes after
        // super.finish so it replaces the default one.
        overridePendingTransition(0, 0)
    }

}
