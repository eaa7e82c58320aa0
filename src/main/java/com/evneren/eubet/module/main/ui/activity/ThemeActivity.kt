/*
 * Builds the theme picker screen. The light, dark and system click streams from ThemeBindings feed
 * the matching ProfileViewModel handlers. message2 and reloadEvent are observed back into the
 * binding and this activity, and the reload request is emitted only after all of that is wired.
 */
package com.evneren.eubet.module.main.ui.activity

import app.games.SwitchCallback
import android.os.Bundle
import com.evneren.eubet.R
import app.base.BaseActivity
import app.bonus.gift.ValueListener
import app.settings.handler.ThemeBindings
import app.ui.binding.ActivityThemeBinding
import app.viewmodel.ProfileViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ThemeActivity : BaseActivity() {

    lateinit var binding: ActivityThemeBinding
    private val viewModel : ProfileViewModel by viewModel()

    override fun showBackArrow(): Boolean = true

    override fun getScreenTitle(): String = getString(R.string.theme)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityThemeBinding.inflate(layoutInflater)
        bindLayout(binding)
        bindViewModel(viewModel)

        // ThemeBindings receives this activity and the binding. Its disposeBag is emitted into the
        // view model's disposeBag subject.
        val themeBindings = ThemeBindings(this, binding)
        viewModel.disposeBag.onNext(themeBindings.disposeBag)

        viewModel.subscribeSafely(reloadSubject, viewModel::onReload)

        viewModel.subscribeSafely(themeBindings.lightClicks, viewModel::onClickLight)

        viewModel.subscribeSafely(themeBindings.darkClicks, viewModel::onClickDark)

        viewModel.subscribeSafely(themeBindings.systemClicks, viewModel::onClickSystem)

        observeNext(viewModel.message2, SwitchCallback(14, binding))

        observeNext(viewModel.reloadEvent, ValueListener(8, this))

        // Must stay after the onReload subscription, otherwise the first reload request never
        // reaches the view model.
        reloadSubject.onNext(Unit)
    }

}
