/*
 * Builds the home screen from the inflated HomePagerBinding and connects it to HomeViewModel2 in
 * two directions. Click streams from HomeViewProvider, together with the fragment's own subjects,
 * are fed into view-model consumers. View-model outputs and one-off events are fed into observers
 * that update the binding or act on the fragment. The binding must exist from onCreateView before
 * onViewCreated wires anything, and all subscriptions are registered before backSubject emits and
 * before state is observed.
 */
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

    lateinit var binding: HomePagerBinding

    /**
     * Koin's viewModel delegate looks up the instance in the fragment's ViewModelStore on first
     * access, so it outlives configuration changes while the view and binding are recreated.
     */
    private val viewModelLazy = viewModel<HomeViewModel2>()
    /**
     * Each read goes through the same lazy holder, so every access returns the one instance
     * resolved on first use.
     */
    val vm get() = viewModelLazy.value

    private val dataHolder = DataHolder()

    val bannerPageAdvancer = BannerPageAdvancer()

    /**
     * Holds the callback most recently set for the popular games pager; value stays null until
     * something emits, and onDestroy reads it to unregister.
     */
    val pageChangeSubject: BehaviorRelay<OnPageChangeCallback> = createSubject()
    /**
     * Positions pushed here reach the view model through NotificationActionConsumer(viewModel, 1).
     */
    val indexSubject: BehaviorRelay<Int> = createSubject()
    /**
     * Public so other components can push join clicks, which are handed to
     * PrivacyActionConsumer(viewModel, 2).
     */
    val joinClickSubject: EventSubject<Unit> = createPublishSubject()
    private val depositClickSubject: EventSubject<Unit> = createPublishSubject()
    /**
     * Emitted from onResume and handled by NotificationActionConsumer(viewModel, 2).
     */
    private val refreshSubject2: EventSubject<Unit> = createPublishSubject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the fragment manager attaches the returned root itself.
        binding = HomePagerBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // Detach the page-change callback from the popular games pager, if one was set.
        pageChangeSubject.value?.let { callback ->
            binding.secondPager.unregisterOnPageChangeCallback(callback)
        }
    }

    override fun onResume() {
        super.onResume()

        // The safe call yields null when pendingPopupDetails is null, and null == false is false,
        // so the refresh fires only for a non-null, non-empty value: null gives no refresh, empty
        // gives no refresh, one entry refreshes.
        if (notificationData.pendingPopupDetails?.isNullOrEmpty() == false) {
            refreshSubject2.onNext(Unit)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The framework neither saves nor restores these three pagers. After recreation their
        // contents and positions come only from the view-model streams subscribed below.
        binding.bannerViewPager.setSaveEnabled(false)
        binding.secondPager.setSaveEnabled(false)
        binding.quickActionViewPager.setSaveEnabled(false)


        val viewModel = viewModelLazy.value
        bindViewModel(viewModel)

        // Supplies the click streams, adapters and dispose bag used below, all derived from this
        // fragment and its binding.
        val viewProvider = HomeViewProvider(this, binding)

        viewModel.apply {
            // Passes the provider's dispose bag into the view model's disposeBag stream.
            disposeBag.onNext(viewProvider.getDisposeBag())
            // The adapters are assigned before any subscription below is registered, so they are
            // already set when the first emissions arrive.
            popularGameViewPager2Adapter = viewProvider.createBannerAdapter()
            quickActionViewPager2Adapter = viewProvider.createPopularGamesAdapter()
        }


        // Each source gets a fresh consumer built from the view model and an integer argument, so
        // no two sources share one consumer object.
        viewModel.apply {
            subscribeSafely(backSubject, HomeActionConsumer(viewModel, 0))
            subscribeSafely(resumeSubject, WalletActionConsumer(viewModel, 1))
            subscribeSafely(destroySubject, WalletActionConsumer(viewModel, 3))
            subscribeSafely(viewProvider.prevArrowPopularGameClicks(), WalletActionConsumer(viewModel, 1))
            subscribeSafely(viewProvider.nextArrowPopularGameClicks(), PopularGamesActionConsumer(viewModel, 1))
            subscribeSafely(viewProvider.joinNowButtonClicks(), WalletActionConsumer(viewModel, 3))
            subscribeSafely(viewProvider.swipeRefresh(), NotificationActionConsumer(viewModel, 4))
            subscribeSafely(viewProvider.balanceLayoutClicks(), PopularGamesActionConsumer(viewModel, 4))
            subscribeSafely(viewProvider.transferLayoutClicks(), HomeEventHandler(viewModel, 4))
            subscribeSafely(viewProvider.withdrawLayoutClicks(), WalletActionConsumer(viewModel, 0))
            subscribeSafely(viewProvider.customiseLayoutClicks(), PrivacyActionConsumer(viewModel, 0))
            subscribeSafely(viewProvider.loginButtonClicks(), HomeActionConsumer(viewModel, 4))
            subscribeSafely(viewProvider.autoTransferLayoutClicks(), PrivacyActionConsumer(viewModel, 0))
            subscribeSafely(viewProvider.randomBonusBannerGiftsClicks(), HomeActionConsumer(viewModel, 3))
            subscribeSafely(viewProvider.privacyModeLayoutClicks(), PrivacyActionConsumer(viewModel, 1))
            subscribeSafely(viewProvider.randomBonusBannerGiftsCloseClicks(), WalletActionConsumer(viewModel, 2))
            subscribeSafely(viewProvider.quickJoinLayoutClicks(), PopularGamesActionConsumer(viewModel, 2))
            subscribeSafely(indexSubject, NotificationActionConsumer(viewModel, 1))
            subscribeSafely(viewProvider.eu9BankLayoutClicks(), PopularGamesActionConsumer(viewModel, 0))
            subscribeSafely(viewProvider.historyLayoutClicks(), NotificationActionConsumer(viewModel, 0))
            subscribeSafely(viewProvider.depositLayoutClicks(), PrivacyActionConsumer(viewModel, 4))
            subscribeSafely(viewProvider.hotLayoutClicks(), HomeActionConsumer(viewModel, 1))
            subscribeSafely(refreshSubject2, NotificationActionConsumer(viewModel, 2))
            subscribeSafely(joinClickSubject, PrivacyActionConsumer(viewModel, 2))
            subscribeSafely(depositClickSubject, WalletActionConsumer(viewModel, 2))
            subscribeSafely(viewProvider.refreshWalletLayoutClicks(), PopularGamesActionConsumer(viewModel, 3))
            subscribeSafely(viewProvider.recommendedTextViewClicks(), HomeEventHandler(viewModel, 0))
            subscribeSafely(viewProvider.transferAllWalletLayoutClicks(), PopularGamesActionConsumer(viewModel, 3))
            // A session-wide stream rather than a view click, handled through the same
            // subscribeSafely path.
            subscribeSafely(userSession.eventSubject, NotificationActionConsumer(viewModel, 3))
        }

        // View-model outputs are rendered into the binding by observers that take the binding,
        // sometimes the fragment, and an integer argument.
        subscribeTo(viewModel.username, HomeBalanceObserver(binding, this, 0))
        subscribeTo(viewModel.appsFlyerEnabled, QuickActionObserver(binding, 1))
        subscribeTo(viewModel.scrollingMessage, BannerPageObserver(binding, 1))
        subscribeTo(viewModel.banners, HomeFragmentObserver(this, 2))
        subscribeTo(viewModel.balanceDisplay, ViewBindingConsumer(binding, 1))
        subscribeTo(viewModel.balanceVisible, HomeBalanceObserver(binding, this@HomeFragment, 2))
        subscribeTo(viewModel.popularGamePager, BindingConsumer(binding, 3, this@HomeFragment))
        subscribeTo(viewModel.quickActionPager, QuickActionObserver(binding, 2))
        subscribeTo(viewModel.selectedIndex, BannerPageObserver(binding, 2))
        subscribeTo(viewModel.bannerLoading, SwitchCallback(5, binding))
        subscribeTo(viewModel.randomBonusBanner, RandomBonusObserver(binding, 0))
        subscribeTo(viewModel.hasPopularGames, QuickActionObserver(binding, 0))
        subscribeTo(viewModel.hasHotGames, BannerPageObserver(binding, 0))
        subscribeTo(viewModel.gameCategory, CallbackDispatcher(binding, 2, this@HomeFragment))
        subscribeTo(viewModel.interestEnabled, ViewBindingConsumer(binding, 0))
        subscribeTo(viewModel.promoTransferEnabled, HomeBalanceObserver(binding, this@HomeFragment, 1))
        subscribeTo(viewModel.showTransfer, RandomBonusObserver(binding, 1))



        // One-off events are routed to fragment-side handlers. Some are new instances per
        // subscription; others (randomBonusConsumer, manageQuickActionConsumer, webViewConsumer,
        // dynamicLinkConsumer) are members reused as they stand.
        viewModel.apply {
            subscribeTo(announcementEvent, NavigationConsumer(this@HomeFragment, 0))
            subscribeTo(randomBonusGiftsEvent, randomBonusConsumer)
            subscribeTo(bottomSheetEvent, HomeFragmentObserver(this@HomeFragment, 0))
            subscribeTo(reloadEvent, WalletFragmentObserver(this@HomeFragment, 0))
            subscribeTo(drawerUpdateEvent, StatusConsumer(this@HomeFragment, 1))
            subscribeTo(navigationEvent, NavigationConsumer(this@HomeFragment, 1))
            subscribeTo(transferEvent, manageQuickActionConsumer)
            subscribeTo(walletEvent, webViewConsumer)
            subscribeTo(toastEvent, HomeFragmentObserver(this@HomeFragment, 1))
            subscribeTo(refreshDoneEvent, WalletFragmentObserver(this@HomeFragment, 1))
            subscribeTo(completeEvent, dynamicLinkConsumer)
        }

        // Emitted only after every subscription above is registered, so a consumer on a
        // non-replaying stream still receives it.
        backSubject.onNext(Unit)
        // Subscribed last, so state updates reach StatusConsumer only after the startup emission
        // on backSubject.
        subscribeTo(viewModel.state, StatusConsumer(this@HomeFragment, 0))
    }
}
