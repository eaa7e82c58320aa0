package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import app.authenticate.ui.BindingConsumer
import app.base.BaseFragment
import app.bonus.gift.HomeActionConsumer
import app.bonus.gift.HomeEventHandler
import app.bonus.gift.HomeViewModel2
import app.bonus.gift.NotificationActionConsumer
import app.bonus.gift.PopularGamesActionConsumer
import app.bonus.gift.PrivacyActionConsumer
import app.bonus.gift.WalletActionConsumer
import app.games.IndexedConsumer
import app.games.SwitchCallback
import app.register.CallbackDispatcher
import app.rx.BehaviorRelay
import app.rx.EventSubject
import app.ui.binding.HomePagerBinding
import app.ui.createPublishSubject
import app.ui.createSubject
import app.ui.listener.DataHolder
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : BaseFragment() {

    private lateinit var binding: HomePagerBinding

    private val viewModelLazy = viewModel<HomeViewModel2>()

    private val dataHolder = DataHolder()

    /**
     * A BehaviorSubject keeps the last callback it was given, so onDestroy can still read it and
     * unregister it from the pager.
     */
    private val pageChangeSubject: BehaviorRelay<OnPageChangeCallback> = createSubject()
    private val indexSubject: BehaviorRelay<Int> = createSubject()
    /**
     * PublishSubjects replay nothing. An event sent before its subscription in onViewCreated is
     * lost.
     */
    private val joinClickSubject: EventSubject<Unit> = createPublishSubject()
    private val depositClickSubject: EventSubject<Unit> = createPublishSubject()
    private val refreshSubject2: EventSubject<Unit> = createPublishSubject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without a parent. The returned root is attached to the container by
        // the fragment manager.
        binding = HomePagerBinding.inflate(layoutInflater)

        return binding.root
    }

    /**
     * The binding is never cleared, so here it still refers to the last view inflated in
     * onCreateView.
     */
    override fun onDestroy() {
        super.onDestroy()

        // Detach the page-change callback from the popular games pager, if one was set.
        pageChangeSubject.value?.let { callback ->
            binding.popularGameViewPager.unregisterOnPageChangeCallback(callback)
        }
    }

    override fun onResume() {
        super.onResume()

        // The pending popup list is checked for null and emptiness. A null list makes the
        // comparison null, which is not false, so no refresh is sent. Only a non-empty list
        // triggers one.
        if (notificationData.value.pendingPopupDetails?.isNullOrEmpty() == false) {
            // onResume runs after onViewCreated, so refreshSubject2 already has its subscriber at
            // this point.
            refreshSubject2.onNext(Unit)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each pager opts out of saving and restoring its own state, so a recreated view does not
        // restore its previous page into the adapters created fresh below.
        binding.bannerViewPager.setSaveEnabled(false)
        binding.popularGameViewPager.setSaveEnabled(false)
        binding.quickActionViewPager.setSaveEnabled(false)


        // The Koin lazy delegate resolves the view model on this first access, scoped to this
        // fragment.
        val viewModel = viewModelLazy.value
        bindViewModel(viewModel)

        val viewProvider = HomeViewProvider(this, binding)

        // The adapters and dispose bag are handed over before any subscription below is made and
        // before the first emission at the end of this method.
        viewModel.apply {
            disposeBag.onNext(viewProvider.disposeBag)
            popularGameAdapter = viewProvider.createBannerAdapter()
            quickActionAdapter = viewProvider.createPopularGamesAdapter()
        }


        viewModel.apply {
            // Every consumer is built with the view model and a number. The same class appears
            // with different numbers, so when moving or editing a line, keep each source with its
            // exact class and number.
            subscribeSafely(backSubject, HomeActionConsumer(viewModel, 0))
            subscribeSafely(resumeSubject, WalletActionConsumer(viewModel, 1))
            subscribeSafely(pauseSubject, PrivacyActionConsumer(viewModel, 3))
            subscribeSafely(destroySubject, WalletActionConsumer(viewModel, 3))
            subscribeSafely(viewProvider.prevPopularGameClicks(), HomeActionConsumer(viewModel, 4))
            subscribeSafely(viewProvider.nextPopularGameClicks(), HomeEventHandler(viewModel, 3))
            subscribeSafely(viewProvider.joinNowClicks(), PopularGamesActionConsumer(viewModel, 4))
            subscribeSafely(viewProvider.swipeRefresh(), NotificationActionConsumer(viewModel, 4))
            subscribeSafely(viewProvider.balanceVisibilityClicks(), PrivacyActionConsumer(viewModel, 4))
            subscribeSafely(viewProvider.transferClicks(), WalletActionConsumer(viewModel, 4))
            subscribeSafely(viewProvider.withdrawClicks(), HomeEventHandler(viewModel, 0))
            subscribeSafely(viewProvider.customiseClicks(), PopularGamesActionConsumer(viewModel, 0))
            subscribeSafely(viewProvider.loginClicks(), NotificationActionConsumer(viewModel, 0))
            subscribeSafely(viewProvider.autoTransferClicks(), PrivacyActionConsumer(viewModel, 0))
            subscribeSafely(viewProvider.randomBonusGiftsClicks(), WalletActionConsumer(viewModel, 0))
            subscribeSafely(viewProvider.privacyModeClicks(), HomeActionConsumer(viewModel, 1))
            subscribeSafely(viewProvider.randomBonusCloseClicks(), HomeEventHandler(viewModel, 1))
            subscribeSafely(viewProvider.quickJoinClicks(), PopularGamesActionConsumer(viewModel, 1))
            subscribeSafely(indexSubject, NotificationActionConsumer(viewModel, 1))
            subscribeSafely(viewProvider.eu9BankClicks(), PrivacyActionConsumer(viewModel, 1))
            subscribeSafely(viewProvider.historyClicks(), HomeActionConsumer(viewModel, 2))
            subscribeSafely(viewProvider.depositClicks(), IndexedConsumer(3))
            subscribeSafely(viewProvider.hotClicks(), PopularGamesActionConsumer(viewModel, 2))
            subscribeSafely(refreshSubject2, NotificationActionConsumer(viewModel, 2))
            subscribeSafely(joinClickSubject, PrivacyActionConsumer(viewModel, 2))
            subscribeSafely(depositClickSubject, WalletActionConsumer(viewModel, 2))
            subscribeSafely(viewProvider.refreshWalletClicks(), HomeActionConsumer(viewModel, 3))
            subscribeSafely(viewProvider.recommendedClicks(), HomeEventHandler(viewModel, 2))
            subscribeSafely(viewProvider.transferAllWalletClicks(), PopularGamesActionConsumer(viewModel, 3))
            subscribeSafely(viewModel.eventSubscribeManager.subject, NotificationActionConsumer(viewModel, 3))
        }

        subscribeTo(viewModel.usernameEvent, HomeBalanceObserver(binding, this, 0))
        subscribeTo(viewModel.quickEvent, QuickActionObserver(binding, 1))
        subscribeTo(viewModel.bannerEvent, BannerPageObserver(binding, 1))
        subscribeTo(viewModel.fetchBannersEvent, HomeFragmentObserver(this, 2))
        subscribeTo(viewModel.balanceDisplay, ViewBindingConsumer(binding, 1))
        subscribeTo(viewModel.balanceVisible, HomeBalanceObserver(binding, this@HomeFragment, 2))
        subscribeTo(viewModel.initCommon, BindingConsumer(binding, 3, this@HomeFragment))
        subscribeTo(viewModel.quickActionPager, QuickActionObserver(binding, 2))
        subscribeTo(viewModel.selectedIndex, BannerPageObserver(binding, 2))
        subscribeTo(viewModel.bannerLoading, SwitchCallback(5, binding))
        subscribeTo(viewModel.randomBonusVisibleData, RandomBonusObserver(binding, 0))
        subscribeTo(viewModel.hasPopularGames, QuickActionObserver(binding, 0))
        subscribeTo(viewModel.hasHotGames, BannerPageObserver(binding, 0))
        subscribeTo(viewModel.gameCategory, CallbackDispatcher(binding, 2, this@HomeFragment))
        subscribeTo(viewModel.interestEnabled, ViewBindingConsumer(binding, 0))
        subscribeTo(viewModel.promoTransferEnabled, HomeBalanceObserver(binding, this@HomeFragment, 1))
        subscribeTo(viewModel.showTransfer, RandomBonusObserver(binding, 1))



        viewModel.apply {
            subscribeTo(announcementEvent, NavigationConsumer(this@HomeFragment, 0))
            subscribeTo(randomBonusGiftsEvent, RandomBonusHandler(this@HomeFragment, 0))
            subscribeTo(bottomSheetEvent, HomeFragmentObserver(this@HomeFragment, 0))
            subscribeTo(reloadEvent, WalletFragmentObserver(this@HomeFragment, 0))
            subscribeTo(drawerUpdateEvent, StatusConsumer(this@HomeFragment, 1))
            subscribeTo(navigationEvent, NavigationConsumer(this@HomeFragment, 1))
            subscribeTo(transferEvent, ActionClickHandler(this@HomeFragment, 1))
            subscribeTo(walletEvent, RandomBonusHandler(this@HomeFragment, 1))
            subscribeTo(toastEvent, HomeFragmentObserver(this@HomeFragment, 1))
            subscribeTo(refreshDoneEvent, WalletFragmentObserver(this@HomeFragment, 1))
            subscribeTo(completeEvent, ActionClickHandler(this@HomeFragment, 0))
        }

        // Emitted only after every subscription above is in place, so the consumer subscribed to
        // this subject at the top receives it and its results reach the observers already
        // registered.
        backSubject.onNext(Unit)
        subscribeTo(viewModel.gameTypeEvent, StatusConsumer(this@HomeFragment, 0))
    }
}
