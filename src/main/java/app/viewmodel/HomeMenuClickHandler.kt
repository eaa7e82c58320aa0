/*
 * Dispatches home actions for MainViewModel by constructor index. Index 1 is the drawer. It maps
 * the clicked position through drawerItems to a HomeMenuItem and opens a screen, a web view, a
 * share or a section for that item. Section moves go through navigateTo only when the current page
 * is not already on that section. Index 0 is affiliate, index 2 is the event section, and any
 * other index asks for login.
 */
package app.viewmodel

import com.evneren.eubet.R
import app.base.WebViewData
import menu.HomeMenuItem
import app.enums.HomeSection

class HomeMenuClickHandler(
    private val index: Int,
    private val owner: MainViewModel
) : zh.b_2<Any?> {

    override fun a(value: Any?) {
        val vm = owner
        when (index) {
            0 -> {
                vm.showAffiliate.f(Unit)
                vm.openCampaign.f(Unit)
            }
            1 -> {
                // openCampaign fires before the item lookup, so it fires even when the position is
                // out of range.
                vm.openCampaign.f(Unit)
                // This local index shadows the constructor's index. The value must be an Int, or
                // the cast throws.
                val index = value as Int
                // getOrNull ignores stale or out-of-range positions, and so does a missing drawer
                // list.
                val menuModel = vm.drawerItems.m()?.getOrNull(index) ?: return
                when (menuModel.drawerMenuType) {
                    HomeMenuItem.BLOG -> vm.showBlog.f(Unit)
                    HomeMenuItem.HOME -> {
                        // Navigation is skipped when the page is already on HOME. VIP and PROMO
                        // below follow the same pattern.
                        val section = vm.currentPage.m()?.mainNavMenuType
                        if (section != HomeSection.HOME) vm.navigateTo(HomeSection.HOME)
                    }
                    HomeMenuItem.VIP -> {
                        val section = vm.currentPage.m()?.mainNavMenuType
                        if (section != HomeSection.VIP) vm.navigateTo(HomeSection.VIP)
                    }
                    HomeMenuItem.PROMO -> {
                        val section = vm.currentPage.m()?.mainNavMenuType
                        if (section != HomeSection.PROMOTION) vm.navigateTo(HomeSection.PROMOTION)
                    }
                    HomeMenuItem.HELP_CENTER -> {
                        val cover = vm.session.homeCover
                        // A null or empty referralPageUrl opens the native referral screen.
                        // Otherwise that URL opens in a web view titled with the referral string.
                        if (cover?.referralPageUrl.isNullOrEmpty()) {
                            vm.showReferralScreen.f(Unit)
                        } else {
                            vm.openUrl.f(WebViewData(vm.session.homeCover?.referralPageUrl, R.string.referral))
                        }
                    }
                    HomeMenuItem.LIVECHAT -> {
                        val currency = vm.session.getCurrency()
                        // Only the exact currency "THB" shares lineUrl, or "" when it is absent.
                        // Any other currency, or none, opens live chat.
                        if (currency?.currency == "THB") vm.shareText.f(vm.session.homeCover?.lineUrl ?: "")
                        else vm.openLiveChat.f(Unit)
                    }
                    HomeMenuItem.REFERRAL -> vm.showReferral.f(Unit)
                    HomeMenuItem.INBOX -> vm.showInbox.f(Unit)
                    // An absent affiliateUrl is shared as an empty string.
                    HomeMenuItem.AFFILIATE -> vm.shareText.f(vm.session.homeCover?.affiliateUrl ?: "")
                    HomeMenuItem.TNC -> vm.openUrl.f(
                        WebViewData(
                            vm.session.homeCover?.tncUrl,
                            R.string.terms_and_conditions
                        )
                    )

                    HomeMenuItem.CONTACT_US -> vm.showContactUs.f(Unit)
                    HomeMenuItem.SPONSOR -> vm.openUrl.f(
                        WebViewData(
                            vm.session.homeCover?.sponsorUrl,
                            R.string.sponsor
                        )
                    )
                    HomeMenuItem.INVENTORY_BONUS, HomeMenuItem.REBATE -> {
                        // Of the drawer items, only these two check login first. A null login
                        // value counts as logged in.
                        if (vm.loggedIn.m() == false) vm.loginRequired.f(Unit)
                        else vm.openUrl.f(
                            WebViewData(
                                vm.session.homeCover?.rebateUrl,
                                R.string.rebate
                            )
                        )
                    }
                    HomeMenuItem.DEPOSIT_MONEY -> vm.showDeposit.f(Unit)
                    HomeMenuItem.WITHDRAW_MONEY -> vm.showWithdraw.f(Unit)
                    HomeMenuItem.LANGUAGE -> vm.showLanguage.f(Unit)
                    HomeMenuItem.ABOUT_US -> vm.openAboutUs.f(Unit)
                    HomeMenuItem.SETTINGS -> vm.openSettings.f(Unit)
                    HomeMenuItem.LOGOUT -> vm.logoutClicked.f(Unit)
                    else -> {}
                }
            }
            2 -> {
                val section = vm.currentPage.m()?.mainNavMenuType
                // This branch ignores the value and only leaves the page if it is not already on
                // EVENT.
                if (section != HomeSection.EVENT) vm.navigateTo(HomeSection.EVENT)
            }
            else -> {
                // Login is requested here without checking loggedIn.
                vm.loginRequired.f(Unit)
                vm.openCampaign.f(Unit)
            }
        }
    }
}
