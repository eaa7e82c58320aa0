/*
 * Handles home cover actions for MainViewModel, and the constructor index picks the job. Index 0
 * needs a login and then triggers VIP and campaign. Index 1 forwards the cached verify reward. Any
 * other index picks between sharing the line URL and opening live chat, based on the session
 * currency.
 */
package app.viewmodel

class HomeCoverHandler(
    private val index: Int,
    private val owner: MainViewModel
) : zh.b_2<Any> {

    override fun a(value: Any) {
        val vm = owner
        when (index) {
            0 -> {
                // A null login value is not `false`, so it goes to the else branch.
                if (vm.loggedIn.m() == false) vm.loginRequired.f(Unit)
                else {
                    vm.showVip.f(Unit)
                    vm.openCampaign.f(Unit)
                }
            }
            1 -> {
                // Nothing happens when there is no home cover or no verify reward.
                val verifyReward = vm.session.homeCover?.verifyReward ?: return
                vm.verifyRewardEvent.f(verifyReward)
            }
            else -> {
                val currency = vm.session.getCurrency()
                // Only currency "THB" shares lineUrl, falling back to "". Everything else opens
                // live chat.
                if (currency?.currency == "THB") vm.shareText.f(vm.session.homeCover?.lineUrl ?: "")
                else vm.openLiveChat.f(Unit)
            }
        }
    }
}
