/*
 * Handles MainViewModel's click streams by kind: kind 0 takes a campaign's list position and
 * either asks for login or opens that campaign's page, kind 1 returns to the home section, and any
 * other kind only emits openCampaign.
 */
package app.viewmodel

import app.base.WebViewData
import app.enums.HomeSection
import io.reactivex.rxjava3.functions.Consumer

class MainEventListener(private val owner: MainViewModel, private val kind: Int) :
    Consumer<Any> {
    override fun accept(t: Any?) {
        when (kind) {
            0 -> {
                // setupInput feeds kind 0 the campaign's index from indexOf, so the item here must
                // be an Int.
                val position = t as Int
                if (owner.loggedIn.value == false) {
                    owner.loginRequired.accept(Unit)
                } else {
                    val campaign = owner.campaigns.value?.get(position)
                    // Title and url are null when campaigns holds no list; openUrl is emitted
                    // before openCampaign.
                    owner.openUrl.accept(WebViewData(title = campaign?.title, url = campaign?.url))
                    owner.openCampaign.accept(Unit)
                }
            }

            1 -> {
                // Skipping the call when home is already shown keeps navigateTo from building a
                // second HomeFragment.
                if (owner.currentPage.value?.mainNavMenuType != HomeSection.HOME) {
                    owner.navigateTo(HomeSection.HOME)
                }
            }

            else -> {
                owner.openCampaign.accept(Unit)
            }
        }
    }
}
