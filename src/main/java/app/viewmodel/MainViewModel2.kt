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
import app.ui.createBehaviorSubject
import app.ui.createPublishSubject
import app.ui.createSubject
import com.evneren.eubet.R
import com.evneren.eubet.server.response.EventCampaign
import com.evneren.eubet.server.response.GameType
import com.evneren.eubet.server.response.PromoArr
import com.evneren.eubet.server.response.UserCover
import com.evneren.eubet.server.response.VerifyReward
import model.DrawerMenuModel
import model.HomeNavigationModel

/**
 * Holds home screen state as subjects. loggedIn and isLoading start as false, and the publish
 * subjects below carry one-off events.
 */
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
     * Starts false, so MainEventListener asks for login until true is published.
     */
    val loggedIn = createBehaviorSubject<Boolean>(false)
    val currentPage = createSubject<HomeNavigationModel>()
    val isLoading = createBehaviorSubject<Boolean>(false)
    val username = createSubject<String>()
    val userCover = createSubject<UserCover>()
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

    /**
     * Every call builds a new fragment and publishes it with its section as currentPage.
     */
    fun navigateTo(section: HomeSection) {
        val fragment: BaseFragment = when (section) {
            HomeSection.HOME -> HomeFragment()
            HomeSection.PROMOTION -> {
                val promotionFragment = PromotionFragment()
                val bundle = Bundle()
                // The "OBJECT" key is present but null, so the promotion page gets arguments
                // without an object.
                bundle.putSerializable("OBJECT", null)
                promotionFragment.arguments = bundle
                promotionFragment
            }
            HomeSection.EVENT -> EventFragment()
            HomeSection.VIP -> VipFragment()
        }
        currentPage.accept(HomeNavigationModel(section, fragment))
    }

    /**
     * The returned list keeps the order of the add calls. With no cover URLs and no access token
     * it has 13 entries. With affiliate and rebate URLs and a token it has 18.
     */
    fun buildDrawerItems(): ArrayList<DrawerMenuModel> {
        val items = arrayListOf<DrawerMenuModel>()
        val lineDivider = HomeMenuItem.DIVIDER
        // Divider rows use 0 for icon and text, so readers of this list must not resolve resources
        // for DIVIDER.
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
        // A null homeCover hides all optional entries.
        if (!sessionManager.homeCover?.affiliateUrl.isNullOrEmpty()) {
            items.add(DrawerMenuModel(R.drawable.ic_drawer_affiliate, R.string.affiliate, HomeMenuItem.AFFILIATE))
        }
        // Sponsor and rebate share the rebateUrl check, so they show or hide together.
        if (!sessionManager.homeCover?.rebateUrl.isNullOrEmpty()) {
            items.add(DrawerMenuModel(R.drawable.ic_drawer_sponsor, R.string.sponsor, HomeMenuItem.SPONSOR))
        }
        if (!sessionManager.homeCover?.rebateUrl.isNullOrEmpty()) {
            items.add(DrawerMenuModel(R.drawable.ic_drawer_rebate, R.string.rebate, HomeMenuItem.REBATE))
        }
        items.add(DrawerMenuModel(R.drawable.ic_drawer_setting, R.string.setting, HomeMenuItem.SETTINGS))
        // Logout and its divider appear only when the stored user has a non-empty access token.
        // Otherwise the list ends with settings.
        if (sessionManager.userCover?.accessToken.isNullOrEmpty().not()) {
            items.add(DrawerMenuModel(0, 0, lineDivider))
            items.add(DrawerMenuModel(R.drawable.ic_drawer_logout, R.string.logout, HomeMenuItem.LOGOUT))
        }
        return items
    }

}
