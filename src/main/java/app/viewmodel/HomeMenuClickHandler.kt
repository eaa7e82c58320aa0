package app.viewmodel

import com.evneren.eubet.R
import app.base.WebViewData
import app.enums.DrawerMenuType
import app.enums.HomeSection

class HomeMenuClickHandler(
    private val index: Int,
    private val owner: MainViewModel
) : zh.b_2<Any?> {

    override fun a(value: Any?) {
        val vm = owner
        // index picks the action. Only branch 1 reads value, and there it must be an Int drawer
        // position or the cast throws.
        when (index) {
            0 -> {
                vm.showAffiliate.f(Unit)
                vm.openCampaign.f(Unit)
            }
            1 -> {
                vm.openCampaign.f(Unit)
                // This local index shadows the constructor's index. From here on it is the drawer
                // position.
                val index = value as Int
                // A missing list or an out-of-range position returns silently, but openCampaign
                // has already fired above.
                val menuModel = vm.drawerItems.m()?.getOrNull(index) ?: return
                when (menuModel.drawerMenuType) {
                    DrawerMenuType.BLOG -> vm.showBlog.f(Unit)
                    DrawerMenuType.HOME -> {
                        val section = vm.currentPage.m()?.mainNavMenuType
                        // Navigation is skipped when HOME is already the current section. VIP,
                        // PROMOTION and EVENT follow the same rule.
                        if (section != HomeSection.HOME) vm.navigateTo(HomeSection.HOME)
                    }
                    DrawerMenuType.VIP -> {
                        val section = vm.currentPage.m()?.mainNavMenuType
                        if (section != HomeSection.VIP) vm.navigateTo(HomeSection.VIP)
                    }
                    DrawerMenuType.PROMOTION -> {
                        val section = vm.currentPage.m()?.mainNavMenuType
                        if (section != HomeSection.PROMOTION) vm.navigateTo(HomeSection.PROMOTION)
                    }
                    DrawerMenuType.HELP_CENTER -> {
                        val cover = vm.session.homeCover
                        // A null homeCover or an empty referralPageUrl shows the referral screen
                        // instead of opening a web view.
                        if (cover?.referralPageUrl.isNullOrEmpty()) {
                            vm.showReferralScreen.f(Unit)
                        } else {
                            vm.openUrl.f(WebViewData(vm.session.homeCover?.referralPageUrl, R.string.referral))
                        }
                    }
                    DrawerMenuType.LIVE_CHAT -> {
                        val currency = vm.session.getCurrency()
                        // Only the exact currency "THB" shares lineUrl, or "" when it is absent.
                        // Any other currency, or none, shows settings.
                        if (currency?.currency == "THB") vm.shareText.f(vm.session.homeCover?.lineUrl ?: "")
                        else vm.showSetting.f(Unit)
                    }
                    DrawerMenuType.REFERRAL -> vm.showReferral.f(Unit)
                    DrawerMenuType.INBOX -> vm.showInbox.f(Unit)
                    DrawerMenuType.AFFILIATE -> vm.shareText.f(vm.session.homeCover?.affiliateUrl ?: "")
                    DrawerMenuType.TERMS_AND_CONDITIONS -> vm.openUrl.f(
                        WebViewData(
                            vm.session.homeCover?.tncUrl,
                            R.string.terms_and_conditions
                        )
                    )

                    DrawerMenuType.CONTACT_US -> vm.showContactUs.f(Unit)
                    DrawerMenuType.SPONSORSHIP -> vm.openUrl.f(
                        WebViewData(
                            vm.session.homeCover?.sponsorUrl,
                            R.string.sponsor
                        )
                    )
                    DrawerMenuType.INVENTORY_BONUS -> {
                        // Only an explicit false asks for login. A null result falls through and
                        // opens the rebate URL.
                        if (vm.loggedIn.m() == false) vm.loginRequired.f(Unit)
                        else vm.openUrl.f(
                            WebViewData(
                                vm.session.homeCover?.rebateUrl,
                                R.string.rebate
                            )
                        )
                    }
                    DrawerMenuType.DEPOSIT_MONEY -> vm.showDeposit.f(Unit)
                    DrawerMenuType.WITHDRAW_MONEY -> vm.showWithdraw.f(Unit)
                    else -> {}
                }
            }
            2 -> {
                val section = vm.currentPage.m()?.mainNavMenuType
                if (section != HomeSection.EVENT) vm.navigateTo(HomeSection.EVENT)
            }
            else -> {
                vm.loginRequired.f(Unit)
                vm.openCampaign.f(Unit)
            }
        }
    }
}
