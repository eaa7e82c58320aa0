/*
 * Main screen built on a navigation-drawer layout. It wires three lists (ongoing events, game
 * types and the drawer menu) to their adapters and layout managers, then binds each view-model
 * stream to a handler that acts on this activity or its bindings. onCreate must assign binding
 * first, because setupView and every handler read that lateinit field. The drawer is as wide as
 * the screen and locked closed against swipes, so only code moves it. Back closes an open drawer
 * before it ever finishes the activity.
 */
package com.evneren.eubet.module.main.ui.activity

import app.adapter.DrawerMenuAdapter
import app.adapter.GameTypeAdapter
import app.adapter.OnGoingEventAdapter
import android.os.Bundle
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.authenticate.ui.BindingConsumer
import app.authenticate.ui.CallbackDispatcher
import app.base.ActionHandler
import app.base.BaseActivity
import app.ui.binding.NavigationDrawerBinding
import app.games.IndexedConsumer
import app.bonus.gift.ValueListener
import app.settings.handler.MainDrawerBinder
import app.settings.handler.MainGameActionListener
import app.settings.handler.MainMenuActionListener
import app.settings.handler.MainProfileActionListener
import app.settings.handler.MainRewardActionListener
import app.settings.handler.MainSettingsActionListener
import app.settings.handler.MainSupportActionListener
import app.settings.handler.MainVisibilityListener
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.ui.createBehaviorSubject
import app.ui.createPublishSubject
import app.ui.getScreenWidth
import app.viewmodel.MainViewModel

class MainActivity : BaseActivity() {
    /**
     * Resolved through Koin on first use, which is the bindViewModel call in onCreate; NONE skips
     * locking because only onCreate, on the main thread, reads it.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<MainViewModel>()
    }

    /**
     * Each adapter sits in a holder made by createBehaviorSubject; onCreate gives the
     * RecyclerViews the value from m() on these holders.
     */
    val onGoingEventAdapter = createBehaviorSubject(OnGoingEventAdapter())
    val allGamesAdapter = createBehaviorSubject(GameTypeAdapter())
    val drawerAdapter = createBehaviorSubject(DrawerMenuAdapter())
    val backClickSubject = createPublishSubject<Unit>()

    override fun getScreenTitle(): String {
        return ""
    }

    /**
     * An open drawer is only closed and the activity stays; a second back press, with the drawer
     * shut, finishes it.
     */
    override fun onBackPressed() {
        if (binding.drawer.isDrawerOpen(binding.navigationView)) {
            binding.drawer.closeDrawer(binding.navigationView)
        } else {
            finish()
        }
    }

    override fun showBackArrow(): Boolean {
        return false
    }

    private lateinit var binding: NavigationDrawerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before setupView and every binding below, since they read the lateinit binding
        // and would throw while it is unset.
        binding = NavigationDrawerBinding.inflate(layoutInflater)

        binding.contentBinding.onGoingEventRecyclerView.adapter = onGoingEventAdapter.m()
        binding.contentBinding.allGamesRecyclerView.adapter = allGamesAdapter.m()

        setupView()

        // Four columns with a span per position: items 0, 1 and 2 take one column each, item 3
        // needs two but only one is left, so it wraps and each later row holds two items of two
        // spans. For example, six items lay out as [0,1,2], [3,4], [5].
        val layoutManager = GridLayoutManager(this, 4)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                when (position) {
                    in 0..3 -> if (position == 3) 2 else 1
                    else -> 2
                }
        }

        binding.contentBinding.drawerRecyclerView.layoutManager = layoutManager
        binding.contentBinding.drawerRecyclerView.adapter = drawerAdapter.m()


        // The navigation view is widened to the full screen width, so the open drawer covers the
        // whole screen.
        val params = binding.navigationView.layoutParams
        params.width = getScreenWidth()
        binding.navigationView.layoutParams = params

        // While locked closed, the user cannot swipe the drawer open; calls from code can still
        // open and close it.
        binding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)


        bindLayout(binding)
        bindViewModel(viewModel)



        // The view model receives a MainDrawerBinder built over the footer, content and toolbar
        // bindings, once the view model is bound.
        viewModel.setupInput(
            MainDrawerBinder(this, binding.footerBinding, binding.contentBinding, binding.toolbarBinding)
        )

        // A stream can have more than one handler: loggedIn is bound here and again two lines
        // down, each time with its own target binding.
        bindObservable(viewModel.loggedIn, ValueListener(4, binding.contentBinding))
        bindObservable(viewModel.currentPage, CallbackDispatcher(binding.footerBinding, 4, this))
        bindObservable(viewModel.loggedIn, MainVisibilityListener(binding.toolbarBinding, 0))
        bindObservable(viewModel.pageTitle, ActionHandler(27, binding.toolbarBinding))
        bindObservable(viewModel.ongoingEvents, IndexedConsumer(8, binding.contentBinding))
        bindObservable(viewModel.gameTypes, MainMenuActionListener(this, 4))
        bindObservable(viewModel.drawerItems, MainRewardActionListener(this, 2))
        bindObservable(viewModel.openAboutUs, MainSupportActionListener(this, 2))
        bindObservable(viewModel.verifyVisibility, MainVisibilityListener(binding.toolbarBinding, 1))

        bindObservable(viewModel.openGame, MainGameActionListener(this, 0))
        bindObservable(viewModel.logoutClicked, MainSettingsActionListener(this, 1))
        bindObservable(viewModel.openDrawer, IndexedConsumer(7, binding))
        bindObservable(viewModel.showLanguage, MainMenuActionListener(this, 2))
        bindObservable(viewModel.openFavourite, MainProfileActionListener(this, 2))
        bindObservable(viewModel.openUrl, MainSupportActionListener(this, 1))
        bindObservable(viewModel.verifyReward, MainRewardActionListener(this, 1))
        bindObservable(viewModel.openSettings, MainSettingsActionListener(this, 2))
        bindObservable(viewModel.showInbox, MainGameActionListener(this, 2))
        bindObservable(viewModel.openContactUs, MainMenuActionListener(this, 3))
        bindObservable(viewModel.openWallet, MainMenuActionListener(this, 0))
        bindObservable(viewModel.openProfile, MainProfileActionListener(this, 0))
        bindObservable(viewModel.sessionRefreshed, CallbackDispatcher(binding, 3, this))
        bindObservable(viewModel.openRegister, MainRewardActionListener(this, 0))
        bindObservable(viewModel.openBlog, MainSettingsActionListener(this, 0))
        bindObservable(viewModel.openMemberOnlyPage, MainGameActionListener(this, 1))
        bindObservable(viewModel.openDeposit, MainMenuActionListener(this, 1))
        bindObservable(viewModel.showReferralScreen, MainProfileActionListener(this, 1))
        bindObservable(viewModel.loginRequired, MainSupportActionListener(this, 0))
        bindObservable(viewModel.openLiveChat, BindingConsumer<Unit>(this, 4, binding))
        bindObservable(viewModel.shareText, MainMenuActionListener(this, 1))
        bindObservable(viewModel.showReferral, MainProfileActionListener(this, 1))
        // This stream uses a lambda instead of a handler object, making the same closeDrawer call
        // as onBackPressed.
        bindObservable(viewModel.closeDrawer) { binding.drawer.closeDrawer(binding.navigationView) }

        // Called last, after every stream above has its handler.
        reloadSubject.f(Unit)
    }

    /**
     * Layout managers of the two drawer lists: ongoing events scroll sideways, game types sit in a
     * four-column grid like the drawer menu.
     */
    private fun setupView() {
        // Runs in onCreate after both adapters are set and before the drawer list gets its grid.
        binding.contentBinding.onGoingEventRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.contentBinding.allGamesRecyclerView.layoutManager = GridLayoutManager(this, 4)
    }

    companion object {
        const val NO_FLAG = 0
    }
}
