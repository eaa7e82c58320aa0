/*
 * Shows one game. It reads a GameDetail from the "OBJECT" extra, pushes it to GameLaunchViewModel
 * through inputSubject, and then binds the view model's outputs to the screen. These outputs set
 * the title, the icon, the game fragment and the jump to the filter screen. The setup order is
 * setupUI and then setupViewModel. The view model's input reads the lateinit binding, so calling
 * them the other way round would throw before any subscription exists. A final reload signal
 * starts the first fetch, and each login-state change fetches again.
 */
package com.evneren.eubet.module.game.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import app.base.BaseActivity
import app.base.EventDispatcher
import com.evneren.eubet.R
import com.evneren.eubet.util.DisposeBag
import app.ui.binding.ImageLayoutBinding
import app.ui.createSubject
import app.ui.clicks
import app.model.GameDetail
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.games.GameLaunchViewModel

class GameActivity : BaseActivity() {

    override fun showBackArrow(): Boolean {
        return true
    }

    private val viewModel: GameLaunchViewModel by viewModel()
    private val inputSubject = createSubject<GameDetail>()
    private lateinit var binding: ImageLayoutBinding
    private val filterSubject = createSubject<GameDetail>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let { data ->
            val tmpObject =
                if (Build.VERSION.SDK_INT >= 33) {
                    data.getSerializableExtra("OBJECT", GameDetail::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    (data.getSerializableExtra("OBJECT") as? GameDetail)
                }
            // A missing extra or one of the wrong type is skipped silently, so onCallGameLaunch is
            // not called from here.
            tmpObject?.let { inputSubject.accept(it) }
        }
        setupUI()
        setupViewModel()
    }

    override fun getScreenTitle(): String = ""

    private fun setupUI() {
        // The binding must be set here before setupViewModel runs, because the input object and
        // the iconUrl observer both dereference it.
        binding = ImageLayoutBinding.inflate(layoutInflater)
        bindLayout(binding)
    }

    private fun setupViewModel() {
        setupBaseViewModel(viewModel)

        val input = object : GameLaunchViewModel.Input {
            override fun getDisposeBag(): DisposeBag = disposeBag
            override fun getFilterClick() = binding.imageLayout.clicks()
        }

        with(viewModel) {
            // The view model gets the activity's own dispose bag, so its work is tied to the
            // activity's subscriptions.
            disposeBagSubject.accept(input.getDisposeBag())
            inputSubject.subscribeSafely { onCallGameLaunch(it) }
            reloadSubject.subscribeSafely { onFetchData() }
            input.getFilterClick().subscribeSafely { onFilterClick() }
            filterSubject.subscribeSafely { onModelChanged(it) }
            // A filter chosen on GameFilterActivity comes back as a GAME_FILTER event.
            subscribeSafely(eventSubscribeManager.eventSubject, EventDispatcher(24, this))
            // A change in login state triggers the same fetch as reloadSubject.
            sessionManager.isLoggedInSubject.subscribeSafely { onFetchData() }

            typeName.subscribeResult {
                this@GameActivity.title = it
            }
            iconUrl.subscribeResult {
                binding.imageView.setImageURI(it)
            }
            // The emitted value goes out under "OBJECT", the key GameFilterActivity reads in
            // onCreate.
            launchEvent.subscribeResult {
                startActivity(
                    Intent(this@GameActivity, GameFilterActivity::class.java).putExtra("OBJECT", it)
                )
            }

            // The game fragment for the provider goes into the screen's container.
            fragmentData.subscribeResult {
                // replace drops whatever fragment the container held, so each emission leaves
                // exactly one game fragment on screen.
                supportFragmentManager.beginTransaction().replace(R.id.gameContainerLayout, it).commit()
            }
        }

        // This is sent only after every observer above is attached, so the first fetch's results
        // have subscribers to reach.
        reloadSubject.accept(Unit)
    }
}
