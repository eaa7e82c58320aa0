/*
 * Shows the tutorials menu screen, with a back arrow and a title from R.string.tutorials. onCreate
 * inflates and binds the layout and hands the disposeBag of TutorialsClickBinder to
 * BiometricViewModel. It routes the reload signal and the privacy, quick actions, quick join and
 * auto transfer click streams into the view model. Biometric availability and navigation events
 * flow back to the binding and the activity, and the first reload is emitted once all of this is
 * wired.
 */
package com.evneren.eubet.module.main.ui.activity

import android.os.Bundle
import app.base.BaseActivity
import com.evneren.eubet.R
import app.ui.binding.FourRowBinding
import app.games.DispatchConsumer
import app.games.IndexedConsumer
import app.games.SwitchCallback
import app.bonus.gift.ValueListener
import app.settings.handler.ActionConsumer
import app.settings.handler.TutorialsClickBinder
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.BiometricViewModel

class TutorialsActivity : BaseActivity() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    private val viewModel: BiometricViewModel by viewModel()

    private lateinit var binding: FourRowBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = FourRowBinding.inflate(layoutInflater)
        bindLayout(binding)
        bindViewModel(viewModel)

        // Input bindings for the view model
        val clickBinder = TutorialsClickBinder(this, binding)

        // Pass the clickBinder's disposeBag to the viewModel
        viewModel.disposeBag.accept(clickBinder.disposeBag)

        viewModel.subscribeSafely(reloadSubject, DispatchConsumer(23, viewModel))

        viewModel.subscribeSafely(clickBinder.privacyClicks, ActionConsumer(15, viewModel))

        viewModel.subscribeSafely(clickBinder.quickActionsClicks, IndexedConsumer(26, viewModel))

        viewModel.subscribeSafely(clickBinder.quickJoinClicks, IndexedConsumer(4, viewModel))

        viewModel.subscribeSafely(clickBinder.autoTransferClicks, ValueListener(27, viewModel))

        observe(viewModel.biometricAvailable, SwitchCallback(15, binding))

        observe(viewModel.navigationEvents, IndexedConsumer(10, this))

        // Emitted last so the reload subscription set up with DispatchConsumer already exists when
        // it fires.
        reloadSubject.accept(Unit)
    }

    override fun showBackArrow(): Boolean {
        return true
    }

    override fun getScreenTitle(): String {
        return getString(R.string.tutorials)
    }
}
