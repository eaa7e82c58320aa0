/*
 * Holds the main screen's state and events as subjects, which the screen, the drawer and the app
 * update dialog observe and feed. setupInput and configureFrom subscribe UI and app event streams
 * to small numbered handler objects, which reach back into this view model through their owner and
 * the alias getters. navigateTo turns a section into a fresh fragment and publishes it on
 * currentPage. buildDrawerItems builds the drawer rows from the session's home cover and user
 * data. Click handlers get list positions by looking up the tapped item in the lists this view
 * model holds, so those lists must be published before clicks arrive.
 */
package app.viewmodel

import android.app.Application
import android.os.Bundle
import app.base.BaseFragment
import app.base.BaseViewModel
import app.base.WebViewData
import app.core.AppsFlyerTracker
import app.core.EventPublisher
import app.core.SessionManager
import app.core.SignatureGenerator
import app.dialogs.EventFragment
import app.dialogs.PromotionFragment
import app.dialogs.VipFragment
import menu.HomeMenuItem
import app.enums.HomeSection
import app.home.HomeFragment
import app.preference.AppsFlyerPreference
import app.repository.ApiRepository
import app.settings.handler.MainDrawerBinder
import app.ui.createBehaviorSubject
import app.ui.createPublishSubject
import app.ui.createSubject
import com.evneren.eubet.R
import com.evneren.eubet.server.response.AppVersionCover
import com.evneren.eubet.server.response.LogData
import app.bonus.gift.ValueListener
import app.core.FileStorageManager
import app.dialogs.AppUpdateActions
import app.games.ResultConsumer
import app.settings.handler.ActionConsumer
import org.koin.core.component.inject
import java.io.File
import com.evneren.eubet.server.response.EventCampaign
import com.evneren.eubet.server.response.GameType
import com.evneren.eubet.server.response.PromoArr
import com.evneren.eubet.server.response.UserCover
import com.evneren.eubet.server.response.VerifyReward
import model.DrawerMenuModel
import model.HomeNavigationModel

class MainViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val repository: ApiRepository,
    val appsFlyerManager: AppsFlyerTracker,
    appFlyerPreference: AppsFlyerPreference,
    val eventSubscribeManager: EventPublisher,
    signatureManager: SignatureGenerator
) : BaseViewModel(application) {

    /**
     * Starts false, so MainEventListener kind 0 asks for login until true is published here.
     */
    val loggedIn = createBehaviorSubject<Boolean>(false)
    /**
     * navigateTo publishes here, and MainEventListener kind 1 reads its section before navigating
     * home.
     */
    val currentPage = createSubject<HomeNavigationModel>()
    override val isLoading = createBehaviorSubject<Boolean>(false)
    val username = createSubject<String>()
    val userCover = createSubject<UserCover>()
    /**
     * setupInput turns a tapped game, campaign or drawer item into its index in these lists, so
     * each adapter must show the list published here, or the index comes out -1.
     */
    val gameTypes = createSubject<ArrayList<GameType>>()
    val campaigns = createSubject<ArrayList<EventCampaign>>()
    val drawerItems = createSubject<ArrayList<DrawerMenuModel>>()
    val shouldButtonBeVisible = createSubject<Boolean>()
    val selectedSection = createSubject<HomeSection>()
    val promotion = createSubject<PromoArr>()

    val loginRequired = createPublishSubject<Unit>()
    val navigationTitleBarActions = createPublishSubject<Unit>()
    val hideSearch = createPublishSubject<Unit>()
    val enableDashboard = createPublishSubject<Unit>()
    val verifyReward = createPublishSubject<VerifyReward>()
    val openCampaign = createPublishSubject<Unit>()
    val showLanguage = createPublishSubject<Unit>()
    val openReferral = createPublishSubject<Unit>()
    val openBlog = createPublishSubject<Unit>()
    val openLiveChat = createPublishSubject<Unit>()
    val sessionRefreshed = createPublishSubject<Unit>()
    val openAboutUs = createPublishSubject<Unit>()
    val openTnc = createPublishSubject<Unit>()
    val openGame = createPublishSubject<GameType>()
    val openUrl = createPublishSubject<WebViewData>()
    val showMessage = createPublishSubject<String>()
    val openContactUs = createPublishSubject<Unit>()
    val openSettings = createPublishSubject<Unit>()
    val openAffiliate = createPublishSubject<Unit>()
    val logoutClicked = createPublishSubject<Unit>()

    val pageTitle = createSubject<String>()
    /**
     * Starts false and is also exposed as verifyVisibility.
     */
    val verifyRewardEligible = createBehaviorSubject<Boolean>(false)
    val profileImage = createSubject<String>()
    val appLanguage = createSubject<String>()
    val showPromo = createPublishSubject<Unit>()
    val showVip = createPublishSubject<Unit>()
    val showInbox = createPublishSubject<Unit>()
    val showDeposit = createPublishSubject<Unit>()
    val showWithdraw = createPublishSubject<Unit>()
    val showReferralScreen = createPublishSubject<Unit>()
    val shareText = createPublishSubject<String>()
    val openMemberOnlyPage = createPublishSubject<Unit>()
    val openRegister = createPublishSubject<Unit>()
    val openDrawer = createPublishSubject<Unit>()
    val openProfile = createPublishSubject<Unit>()
    val openWallet = createPublishSubject<Unit>()
    val openFavourite = createPublishSubject<Unit>()
    val openHome = createPublishSubject<Unit>()
    val openEvent = createPublishSubject<Unit>()
    val openGameCategory = createPublishSubject<GameType>()
    val appVersion = createSubject<AppVersionCover>()

    // App update dialog: the change log, the status text, the download state and the file.
    val logs = createSubject<ArrayList<LogData>>()
    val unreadCount = createSubject<Int>()
    /**
     * These four start at false or 0f, so an update dialog that subscribes early sees an idle,
     * empty download.
     */
    val isChecked = createBehaviorSubject<Boolean>(false)
    val isEnabled = createBehaviorSubject<Boolean>(false)
    val isInstalling = createBehaviorSubject<Boolean>(false)
    val progress = createBehaviorSubject<Float>(0f)
    val downloadedFile = createSubject<File>()
    val errorMessage = createPublishSubject<Int>()
    /**
     * Both are resolved lazily by Koin's inject delegate on first access, not when the view model
     * is built.
     */
    val fileStorage: FileStorageManager by inject()
    val downloadManager: app.core.FileStorageHolder by inject()
    /**
     * Returns the same subject as isLoading, so both names see the same values.
     */
    val isLoading2 get() = isLoading

    /**
     * Wires the app update dialog: its force flag (AppUpdateEventConsumer 0) and version cover
     * (ValueListener 17) come in, its reload fills the log and status text (ResultConsumer 19),
     * download starts ApkDownloader, and cancel or close skips the update (ActionConsumer 6).
     */
    fun configureFrom(actions: AppUpdateActions) {
        disposeBag.accept(actions.disposeBag)
        subscribeSafely(actions.dialog.forceUpdate, AppUpdateEventConsumer(0, this))
        subscribeSafely(actions.dialog.versionCover, ValueListener(17, this))
        subscribeSafely(actions.dialog.reloadSignal, ResultConsumer(19, this))
        // setupInput also subscribes to this event subject, with ActivityResultHandler 1, so when
        // both methods have run each app event reaches both handlers.
        subscribeSafely(eventSubscribeManager.eventSubject, AppUpdateEventConsumer(1, this))
        subscribeSafely(actions.downloadClicks, ApkDownloader(this))
        // Cancel and close go to the same ActionConsumer kind, so the two buttons behave the same.
        subscribeSafely(actions.cancelClicks, ActionConsumer(6, this))
        subscribeSafely(actions.closeClicks, ActionConsumer(6, this))
    }
    /**
     * Starts false and is exposed as unreadMessageVisibility.
     */
    val isLoading4 = createBehaviorSubject<Boolean>(false)

    // Names the handlers of this package and MainActivity use for the subjects above.
    val session get() = sessionManager
    val appsFlyer get() = appsFlyerManager
    val eventSubscribe get() = eventSubscribeManager
    val promo get() = promotion
    val selectedTab get() = selectedSection
    val gameSelected get() = openGame
    /**
     * verifyRewardEvent and openVerify both return verifyReward, so they are the same stream.
     */
    val verifyRewardEvent get() = verifyReward
    val showAffiliate get() = openAffiliate
    val showBlog get() = openBlog
    val showReferral get() = openReferral
    val showContactUs get() = openContactUs
    val userInfo get() = userCover
    val unreadMessageCount get() = pageTitle
    val unreadMessageVisibility get() = isLoading4
    val ongoingEvents get() = campaigns
    val homePage get() = currentPage
    val verifyVisibility get() = verifyRewardEligible
    /**
     * openLogin is loginRequired, which MainEventListener kind 0 and setupInput's login clicks
     * also emit on.
     */
    val openLogin get() = loginRequired
    val openMessageCenter get() = showInbox
    val openVerify get() = verifyReward
    val openChat get() = openLiveChat
    val openPromotion get() = showPromo
    /**
     * closeDrawer is the openCampaign subject itself, so close clicks, MainEventListener's
     * openCampaign emissions and closeDrawer subscribers all share one stream.
     */
    val closeDrawer get() = openCampaign
    val openVip get() = showVip
    val openLanguage get() = showLanguage
    val openDeposit get() = showDeposit
    val logout get() = logoutClicked

    /**
     * Feeds the screen's clicks to the numbered handlers of this package. The adapters emit the
     * tapped item, and the handlers take its position in the list this view model published.
     */
    fun setupInput(input: MainDrawerBinder) {
        disposeBag.accept(input.disposeBag)
        // Handler constructors differ in argument order, e.g. HomeEventHandler(this, 0) but
        // LogoutHandler(1, this), so check each when adding a kind.
        subscribeSafely(input.activity.reloadSubject, HomeEventHandler(this, 0))
        subscribeSafely(input.activity.backClickSubject, LogoutHandler(1, this))
        subscribeSafely(input.chatClicks, HomeCoverHandler(2, this))
        subscribeSafely(input.promoClicks, HomeEventHandler(this, 2))
        subscribeSafely(input.vipClicks, LogoutHandler(2, this))
        // MainEventListener kind 1 switches to the home section only when another section is
        // shown.
        subscribeSafely(input.homeClicks, MainEventListener(this, 1))
        subscribeSafely(input.eventImageClicks, HomeMenuClickHandler(2, this))
        // The lambda reads gameTypes when the click arrives: with [A, B, C] published and B
        // tapped, the handler gets 1; with an unknown item or no list yet it gets -1.
        subscribeSafely(input.gameEvents.map { gameTypes.value?.indexOf(it) ?: -1 }, HomeEventHandler(this, 1))
        // MainEventListener kind 0 uses this position as an index into campaigns.
        subscribeSafely(input.homeEvents.map { campaigns.value?.indexOf(it) ?: -1 }, MainEventListener(this, 0))
        // Positions refer to the list last published on drawerItems, which may differ from a fresh
        // buildDrawerItems result because rows depend on session data.
        subscribeSafely(input.drawerEvents.map { drawerItems.value?.indexOf(it) ?: -1 }, HomeMenuClickHandler(1, this))
        // Streams passed straight to a subject re-emit each click on that subject, with no handler
        // in between.
        subscribeSafely(input.drawerImageClicks, openDrawer)
        subscribeSafely(input.drawerFavouriteClicks, openFavourite)
        subscribeSafely(input.drawerProfileClicks, openProfile)
        subscribeSafely(input.messageCenterClicks, showInbox)
        subscribeSafely(input.loginClicks, loginRequired)
        subscribeSafely(input.joinNowClicks, openRegister)
        subscribeSafely(input.verifyClicks, HomeCoverHandler(1, this))
        subscribeSafely(input.drawerWalletClicks, openWallet)
        // Emits on the same subject that closeDrawer returns.
        subscribeSafely(input.closeClicks, openCampaign)
        // App events: home reloaded, unread count, tab switch, promotion page, drawer update.
        subscribeSafely(eventSubscribeManager.eventSubject, ActivityResultHandler(1, this))
    }

    /**
     * Builds a new fragment on every call, even for the section already shown; a new HomeSection
     * constant stops this when expression from compiling until it has a branch.
     */
    fun navigateTo(section: HomeSection) {
        val fragment: BaseFragment = when (section) {
            HomeSection.HOME -> HomeFragment()
            HomeSection.PROMOTION -> {
                val promotionFragment = PromotionFragment()
                val bundle = Bundle()
                // Stores an explicit null under OBJECT, so the key exists in the fragment's
                // arguments with no value.
                bundle.putSerializable("OBJECT", null)
                promotionFragment.arguments = bundle
                promotionFragment
            }
            HomeSection.EVENT -> EventFragment()
            HomeSection.VIP -> VipFragment()
        }
        // Subscribers of currentPage, and its alias homePage, get the section together with its
        // fragment.
        currentPage.accept(HomeNavigationModel(section, fragment))
    }

    /**
     * Rows come in a fixed order with optional rows in between: with no affiliate or rebate url
     * and no access token the list has 13 rows, and with all three present it has 18.
     */
    fun buildDrawerItems(): ArrayList<DrawerMenuModel> {
        val items = arrayListOf<DrawerMenuModel>()
        val lineDivider = HomeMenuItem.DIVIDER
        // Divider rows carry 0 in place of drawable and string ids.
        items.add(DrawerMenuModel(0, 0, lineDivider))
        items.add(DrawerMenuModel(R.drawable.ic_home_selected, R.string.home, HomeMenuItem.HOME))
        items.add(DrawerMenuModel(R.drawable.ic_vip_selected, R.string.vip, HomeMenuItem.VIP))
        items.add(DrawerMenuModel(R.drawable.ic_promotion_selected, R.string.promo, HomeMenuItem.PROMO))
        items.add(DrawerMenuModel(R.drawable.ic_drawer_referral, R.string.referral, HomeMenuItem.REFERRAL))
        items.add(DrawerMenuModel(R.drawable.ic_drawer_blog, R.string.blog, HomeMenuItem.BLOG))
        items.add(DrawerMenuModel(R.drawable.ic_livechat_selected, R.string.live_chat, HomeMenuItem.LIVECHAT))
        items.add(DrawerMenuModel(0, 0, lineDivider))
        items.add(DrawerMenuModel(R.drawable.ic_language, R.string.language, HomeMenuItem.LANGUAGE))
        items.add(DrawerMenuModel(R.drawable.ic_drawer_about_us, R.string.about_us, HomeMenuItem.ABOUT_US))
        items.add(DrawerMenuModel(R.drawable.ic_drawer_tnc, R.string.tnc, HomeMenuItem.TNC))
        items.add(DrawerMenuModel(R.drawable.ic_drawer_contact_us, R.string.contact_us, HomeMenuItem.CONTACT_US))
        // A missing home cover or an empty affiliate url leaves the affiliate row out.
        if (!sessionManager.homeCover?.affiliateUrl.isNullOrEmpty()) {
            items.add(DrawerMenuModel(R.drawable.ic_drawer_affiliate, R.string.affiliate, HomeMenuItem.AFFILIATE))
        }
        // The sponsor and rebate rows are both decided by rebateUrl, so they appear or disappear
        // together.
        if (!sessionManager.homeCover?.rebateUrl.isNullOrEmpty()) {
            items.add(DrawerMenuModel(R.drawable.ic_drawer_sponsor, R.string.sponsor, HomeMenuItem.SPONSOR))
        }
        if (!sessionManager.homeCover?.rebateUrl.isNullOrEmpty()) {
            items.add(DrawerMenuModel(R.drawable.ic_drawer_rebate, R.string.rebate, HomeMenuItem.REBATE))
        }
        items.add(DrawerMenuModel(R.drawable.ic_drawer_setting, R.string.setting, HomeMenuItem.SETTINGS))
        // The logout row, with a divider before it, is added only when the stored user has a
        // non-empty access token.
        if (sessionManager.userCover?.accessToken.isNullOrEmpty().not()) {
            items.add(DrawerMenuModel(0, 0, lineDivider))
            items.add(DrawerMenuModel(R.drawable.ic_drawer_logout, R.string.logout, HomeMenuItem.LOGOUT))
        }
        return items
    }

}
