/*
 * Lists the providers for a game type. It takes the GameType from the "OBJECT" extra, hands it to
 * GameProviderViewModel and shows the resulting provider list in one RecyclerView. A tap on a
 * provider goes to the view model, which answers in one of three ways. It can open GameActivity
 * with a value, close this screen, or show LoginFragment through refreshEvent. The screen title
 * comes from gameTypeTitle. As in the other screens, setupUI must run before setupViewModel, and
 * the reload signal is sent last.
 */
package com.evneren.eubet.module.game.ui.activity

import adapter.ProviderAdapter
import android.content.Intent
import android.os.Build
import android.os.Bundle
import app.base.BaseActivity
import app.register.LoginFragment
import app.ui.showFragment
import com.evneren.eubet.server.response.GameType
import com.evneren.eubet.util.DisposeBag
import app.ui.binding.RecyclerBinding
import app.ui.createBehaviorSubject
import app.ui.createSubject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.games.GameProviderViewModel

class GameVendorActivity : BaseActivity() {

    override fun showBackArrow(): Boolean {
        return true
    }

    private val viewModel: GameProviderViewModel by viewModel()
    private val inputSubject = createSubject<GameType>()
    private lateinit var binding: RecyclerBinding
    val providerAdapter = createBehaviorSubject(ProviderAdapter())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let { data ->
            val tmpObject =
                if (Build.VERSION.SDK_INT >= 33) {
                    data.getSerializableExtra("OBJECT", GameType::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    (data.getSerializableExtra("OBJECT") as? GameType)
                }
            // If the extra is absent or has another type, onCallProviderWithType is never called
            // from here.
            tmpObject?.let { inputSubject.accept(it) }
        }
        setupUI()
        setupViewModel()
    }

    override fun getScreenTitle(): String = ""

    private fun setupUI() {
        binding = RecyclerBinding.inflate(layoutInflater)

        binding.recyclerView.run {
            // The adapter is attached before bindLayout, so the list already has its adapter when
            // the layout is installed.
            adapter = providerAdapter.value
        }

        bindLayout(binding)
    }

    private fun setupViewModel() {
        setupBaseViewModel(viewModel)

        val input = object : GameProviderViewModel.Input {
            override fun getDisposeBag(): DisposeBag = disposeBag
            override fun getProviderClick() = providerAdapter.value.itemClick
        }

        with(viewModel) {
            disposeBagSubject.accept(input.getDisposeBag())
            inputSubject.subscribeSafely { onCallProviderWithType(it) }
            reloadSubject.subscribeSafely { onFetchProvider() }
            // Provider taps are forwarded raw, and the view model decides whether they open a
            // game, close the page or require login.
            input.getProviderClick().subscribeSafely { onProviderClick(it) }

            providerList.subscribeResult {
                providerAdapter.value.setData(it)
            }
            gameTypeTitle.subscribeResult {
                this@GameVendorActivity.title = it
            }

            openGame.subscribeResult {
                // The emitted value is passed under "OBJECT", which GameActivity reads as its
                // GameDetail.
                startActivity(
                    Intent(this@GameVendorActivity, GameActivity::class.java).putExtra("OBJECT", it)
                )
            }
            closePage.subscribeResult {
                // finish ends only this screen, and the user returns to whichever screen opened
                // it.
                finish()
            }
            // A provider that needs a login shows the login dialog first.
            refreshEvent.subscribeResult {
                LoginFragment().showFragment(supportFragmentManager)
            }
        }

        // This is sent after every observer is attached, so the provider list and title from the
        // first fetch are not missed.
        reloadSubject.accept(Unit)
    }
}
