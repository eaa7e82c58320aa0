/*
 * Reacts to callbacks for MainViewModel, and the constructor index picks the job. Index 0 needs a
 * login and then triggers promo and campaign. Index 1 takes an ActionIntent and refreshes the view
 * model's cover, title, promotion, tab and drawer state, using the session's cached home cover or
 * the intent's extras. Any other index needs a login and then opens the member-only page.
 */
package app.viewmodel

import android.os.Build
import android.os.Bundle
import com.evneren.eubet.server.response.PromoArr
import model.HomeNavigationModel
import app.core.ActionIntent
import app.core.EventType
import app.dialogs.PromotionFragment
import app.enums.HomeSection

class ActivityResultHandler(
    private val index: Int,
    private val owner: MainViewModel
) : zh.b_2<Any?> {

    override fun a(value: Any?) {
        val vm = owner
        when (index) {
            0 -> {
                // The check is `== false`, so a null login value is treated as logged in and goes
                // to the else branch.
                if (vm.loggedIn.m() == false) vm.loginRequired.f(Unit)
                else {
                    vm.showPromo.f(Unit)
                    vm.openCampaign.f(Unit)
                }
            }
            1 -> {
                // The value must be an ActionIntent; any other type throws ClassCastException.
                val result = value as ActionIntent
                // Branches are keyed on the event type by name (they were keyed on ordinals 4,
                // 16, 21, 13 and 14). Unlisted types do nothing.
                when (result.action) {
                    EventType.UPDATE_MAIN -> {

                        // The user cover is pushed before the home cover check, so it still
                        // updates when homeCover is null.
                        vm.session.getUserCover()?.let { vm.userCover.f(it) }

                        // This return leaves a() entirely, so gameTypes and campaigns are also
                        // skipped when there is no home cover.
                        val home = vm.session.homeCover ?: return
                        home.getMsgCount?.let {
                            val count = it.toInt()
                            val formatted = when {
                                // For example, 0 or any negative count gives "", 7 gives "7", 99
                                // gives "99", and 100 or more gives "99+".
                                count < 100 -> if (count < 1) "" else count.toString()
                                else -> "99+"
                            }
                            vm.pageTitle.f(formatted)
                        }

                        home.gameTypeList?.let { vm.gameTypes.f(it) }
                        home.eventCampaign?.let { vm.campaigns.f(it) }
                    }
                    EventType.UPDATE_UNREAD_MSG_COUNT -> {
                        // If the intent or its "STRING" extra is missing, the title keeps its old
                        // value.
                        val title = result.intent?.getStringExtra("STRING") ?: return
                        vm.pageTitle.f(title)
                    }
                    EventType.SWITCH_PROMOTION_FRAGMENT_WITH_PROMOTION_DATA -> {
                        val data = result.intent
                        if (data != null) {
                            // On API 33 and later the typed overload is used. Older versions use
                            // the untyped call with a safe cast, so a wrong type becomes null
                            // instead of throwing.
                            val promo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                                data.getSerializableExtra("OBJECT", PromoArr::class.java)
                            else
                                data.getSerializableExtra("OBJECT") as? PromoArr
                            promo?.let { vm.promo.f(it) }
                        }

                        // The promo is read back from the view model, not taken from the local
                        // value. So a promo stored earlier still opens the page when this intent
                        // carries none.
                        vm.promo.m()?.let { promo ->
                            val fragment = PromotionFragment().apply {
                                // The fragment receives the promo under the same "OBJECT" key it
                                // arrived with.
                                val b = Bundle().apply { putSerializable("OBJECT", promo) }
                                arguments = b
                            }
                            vm.currentPage.f(HomeNavigationModel(HomeSection.PROMOTION, fragment))
                        }
                    }
                    EventType.MAIN_SWITCH_FRAGMENT -> {
                        val data = result.intent
                        if (data != null) {
                            val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                                data.getSerializableExtra("TYPE", HomeSection::class.java)
                            else
                                data.getSerializableExtra("TYPE") as? HomeSection
                            type?.let { vm.selectedTab.f(it) }
                        }

                        // A tab stored earlier is used when the intent has no "TYPE". Navigation
                        // happens only when it differs from the current page's section and is
                        // non-null.
                        val section = vm.currentPage.m()?.mainNavMenuType
                        if (section != vm.selectedTab.m()) {
                            vm.selectedTab.m()?.let { vm.navigateTo(it) }
                        }
                    }
                    EventType.UPDATE_DRAWER -> {
                        val cover = vm.session.homeCover
                        // The currency and isAuthorized are written onto the reward object
                        // returned by verifyReward before eligibility is checked.
                        val reward = cover?.verifyReward.apply {
                            this?.currency = vm.session.getCurrency()?.currency
                            // isAuthorized is true only when an access token exists and is not
                            // empty.
                            this?.isAuthorized = vm.session.getUserCover()?.accessToken?.isNotEmpty() == true
                        }
                        // Eligible requires authorization plus either a required but unverified
                        // mobile, or an email whose flag is exactly false. For example,
                        // verifyMobile true with isMobileVerified false qualifies, but
                        // isEmailVerified null with a verified mobile does not.
                        val eligible = reward?.isAuthorized == true &&
                                ((reward?.verifyMobile == true && reward?.isMobileVerified == false) || reward?.isEmailVerified == false)
                        vm.verifyRewardEligible.f(eligible)
                        // The drawer list is rebuilt on every UPDATE_DRAWER, after the eligibility
                        // value has been set.
                        vm.drawerItems.f(vm.buildDrawerItems())
                    }
                    else -> return
                }
            }
            else -> {
                // Same null-counts-as-logged-in rule as index 0.
                if (vm.loggedIn.m() == false) vm.loginRequired.f(Unit)
                else vm.openMemberOnlyPage.f(Unit)
            }
        }
    }
}
