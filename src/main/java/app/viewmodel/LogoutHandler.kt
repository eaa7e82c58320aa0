/*
 * Handles language, logout and VIP actions for MainViewModel, chosen by constructor index. The
 * logout path builds LogoutParams from the session's currency settings and sets the loading state.
 * It then subscribes to the repository call, and HomeResponseHandler and LogoutErrorHandler
 * receive the outcome.
 */
package app.viewmodel

import com.evneren.eubet.server.body.LogoutParams
import app.base.LoadingState
import app.enums.HomeSection

class LogoutHandler(
    private val index: Int,
    private val owner: MainViewModel
) : zh.b_2<Any?> {

    override fun a(value: Any?) {
        val vm = owner
        when (index) {
            0 -> {
                // Only an explicit false asks for login, so a null value counts as logged in.
                if (vm.loggedIn.m() == false) {
                    vm.loginRequired.f(Unit)
                } else {
                    vm.showLanguage.f(Unit)
                    vm.openCampaign.f(Unit)
                }
            }
            1 -> {
                // The language and currency both come from getCurrency(), and either may be null
                // when no currency is stored.
                val params = LogoutParams().apply {
                    language = vm.session.getCurrency()?.selectedLanguage
                    cur = vm.session.getCurrency()?.currency
                }
                // The loading state is set before the request starts.
                vm.state.f(LoadingState.DISPLAY_LOADING)
                vm.subscribeTo(
                    vm.repository.logout(params),
                    HomeResponseHandler(vm),
                    LogoutErrorHandler(vm)
                )
            }
            else -> {
                val section = vm.currentPage.m()?.mainNavMenuType
                // VIP is opened only when it is not already the current section.
                if (section != HomeSection.VIP) vm.navigateTo(HomeSection.VIP)
            }
        }
    }
}
