/*
 * Routes a banner tap response from HomeViewModel to a destination chosen by the response's data
 * type. Campaigns and plain URLs open a web view, and promotions and the VIP section are published
 * as ActionIntent events. A game type is matched from the session's home cover, and referral opens
 * the referral page. Invalid responses and unmatched types do nothing, and the handler keeps no
 * state of its own.
 */
package app.bonus.gift

import android.content.Intent
import app.base.WebViewData
import app.core.ActionIntent
import app.core.EventType
import app.enums.HomeSection
import com.evneren.eubet.R
import com.evneren.eubet.server.response.JsonBannerNav

class BannerNavHandler(
    val viewModel: HomeViewModel
) : Function1<JsonBannerNav, Unit> {

    override fun invoke(response: JsonBannerNav) {
        val vm = viewModel

        // isValidResponse gates everything below, so a rejected response leaves navigation and
        // events untouched.
        if (!vm.isValidResponse(response)) {
            return
        }

        when (response.data?.type) {
            "campaigns" -> {
                // The campaign's name becomes the third argument and the second stays null, while
                // the referral case does the reverse with a string resource.
                val webViewData = WebViewData(
                    response.data?.campaignData?.url,
                    null,
                    response.data?.campaignData?.name,
                    1
                )
                vm.navigation.f(webViewData)
            }

            "promotions" -> {
                val promotionData = response.data?.promotionData
                if (promotionData != null) {
                    vm.eventManager.publish(
                        ActionIntent(
                            action = EventType.SWITCH_PROMOTION_FRAGMENT_WITH_PROMOTION_DATA,
                            intent = Intent().putExtra(
                                "OBJECT",
                                promotionData
                            )
                        )
                    )
                }
            }

            "game" -> {
                // If homeCover or gameTypeList is null, targetGame is null and nothing is
                // selected; otherwise the first entry whose type equals redirectTo wins.
                val targetGame = vm.sessionManager
                    .homeCover
                    ?.gameTypeList
                    ?.firstOrNull { it?.type == response.data?.redirectTo }

                if (targetGame != null) {
                    vm.gameSelection.f(targetGame)
                }
            }

            "url" -> {
                val webViewData = WebViewData(
                    response.data?.redirectTo,
                    null,
                    "",
                    1
                )
                vm.navigation.f(webViewData)
            }

            "redirect" -> {
                // Any redirectTo other than vip or referral falls through with no effect.
                if (response.data?.redirectTo == "vip") {
                    vm.eventManager.publish(
                        ActionIntent(
                            action = EventType.MAIN_SWITCH_FRAGMENT,
                            intent = Intent().putExtra(
                                "TYPE",
                                HomeSection.VIP
                            )
                        )
                    )
                } else if (response.data?.redirectTo == "referral") {
                    // With no referral URL on the home cover, referralEvent fires instead of the
                    // web view; null and empty both count as missing.
                    if (vm.sessionManager.homeCover?.referralPageUrl.isNullOrEmpty()) {
                        vm.referralEvent.f(Unit)
                        return
                    }

                    vm.navigation.f(
                        WebViewData(
                            vm.sessionManager.homeCover?.referralPageUrl,
                            R.string.referral,
                            null,
                            4
                        )
                    )
                }
            }
        }
    }
}
