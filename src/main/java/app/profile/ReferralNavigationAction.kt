/*
 * Runs one of two profile actions, chosen by the mode number: reload the profile, or show
 * referrals, either as the in-app referral screen or as a web page.
 */
package app.profile

import app.base.WebViewData
import app.account.MyReferralFragment
import navigation.NavigationState
import screen.ScreenType

// i == 0: reload the profile; any other value: open the referral page or its web link
class ReferralNavigationAction(private val owner: ProfileViewModel, private val i: Int) : zh.b_2<Any> {
    override fun a(any: Any) {
        when (i) {
            0 -> {
                owner.loadProfile()
            }
            else -> {
                // The web page is used whenever homeCover has a non-empty referralPageUrl. With no
                // homeCover, or a missing or empty url, the referral screen opens instead.
                if (owner.sessionManager.homeCover?.referralPageUrl.isNullOrEmpty()) {
                    // Skipped when navigationSubject already reports REFERRAL as its page.
                    if (owner.navigationSubject.m()?.page != ScreenType.REFERRAL) {
                        val destinationFragment = MyReferralFragment()
                        owner.navigationSubject.f(
                            NavigationState(
                                page = ScreenType.REFERRAL,
                                frag = destinationFragment
                            )
                        )
                    }
                } else {
                    // The web view is titled with the referral string resource and loads the url
                    // read again from homeCover.
                    owner.webViewEvent.f(
                        WebViewData(
                            titleId = com.evneren.eubet.R.string.referral,
                            url = owner.sessionManager.homeCover?.referralPageUrl
                        )
                    )
                }
            }
        }
    }
}
