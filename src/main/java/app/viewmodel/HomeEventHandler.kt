/*
 * Reacts to home screen events for MainViewModel. Action 0 runs the home set-up: a one-time
 * AppsFlyer open event, the login state, home navigation and a rebuilt drawer. Action 1 picks a
 * game type by index, action 2 opens promotions, and every other action opens a campaign.
 */
package app.viewmodel

import app.enums.HomeSection
import app.ui.formatDate
import app.core.LogEventListener
import com.appsflyer.AppsFlyerLib
import io.reactivex.rxjava3.functions.Consumer
import java.util.HashMap

// One consumer for several home subscriptions; action selects which one it serves
internal class HomeEventHandler(private val vm: MainViewModel, private val action: Int) : Consumer<Any?> {
    override fun accept(v: Any?) { when (action) {
        0 -> {
            val tracker = vm.appsFlyer
            val preferences = tracker.appFlyerPreference
            // Logged to AppsFlyer only once per install
            if (!preferences.hasKey("FIRST_TIME_OPEN_APP")) {
                // Currency and signature go through toString, so a null value is sent as the text
                // null; the two dates are added only when present, formatted with a zone offset.
                val eventValues = HashMap<String, Any>()
                val session = tracker.sessionManager
                eventValues["eubet_currency"] = session.currency?.currency.toString()
                if (session.homeCover?.user?.registerAt != null) {
                    eventValues["eubet_register_date"] = formatDate(
                        session.homeCover?.user?.registerAt,
                        "yyyy-MM-dd'T'HH:mm:ssZZZZZ"
                    )
                }
                if (session.homeCover?.user?.firstDepositAt != null) {
                    eventValues["eubet_first_deposit_date"] = formatDate(
                        session.homeCover?.user?.firstDepositAt,
                        "yyyy-MM-dd'T'HH:mm:ssZZZZZ"
                    )
                }
                eventValues["eubet_device_id"] = tracker.deviceUuidManager.getDeviceUuid().toString()
                eventValues["signature"] = session.masterData?.signature.toString()
                AppsFlyerLib.getInstance()
                    .logEvent(tracker.context, "eubet_first_time_open_app", eventValues, LogEventListener())
                // The flag is written after the event is logged, so the next start skips this
                // block.
                preferences.sharedPreferences().edit().putBoolean("FIRST_TIME_OPEN_APP", true).apply()
            }
            val hasToken  = vm.session.userCover?.accessToken.isNullOrEmpty().not()
            val loggedIn = vm.loggedIn
            // loggedIn is updated before isLoading4 reads its value below, so that flag follows
            // the token check: true only with a non-empty access token.
            hasToken.let(loggedIn::accept)
            vm.navigateTo(HomeSection.HOME)
            vm.isLoading4.accept(loggedIn.value ?: false)
            vm.drawerItems.accept(vm.buildDrawerItems())
        }
        1 -> {
            // v must be an Int index; an index outside the list, or no list yet, selects nothing
            // and opens no campaign.
            vm.gameTypes.value?.let { list ->
                list.getOrNull(v as Int)?.let { item ->
                    vm.gameSelected.accept(item)
                    vm.openCampaign.accept(Unit)
                }
            }
        }
        2 -> {
            if (vm.currentPage.value?.mainNavMenuType != HomeSection.PROMOTION)
                vm.navigateTo(HomeSection.PROMOTION)
        }
        else -> { vm.openCampaign.accept(Unit) }
    } } }
