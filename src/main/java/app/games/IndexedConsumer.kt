package app.games

import android.content.Intent
import android.net.Uri
import app.adapter.OnGoingEventAdapter
import app.base.LoadingState
import app.base.WebViewData
import app.model.GiftAction
import app.network.ApiClient
import app.api.MemberApi
import app.ui.binding.DrawerContentBinding
import app.ui.binding.NavigationDrawerBinding
import app.ui.binding.SwitchSettingsBinding
import app.ui.visibilityFor
import app.viewmodel.BiometricViewModel
import app.viewmodel.DeleteMessagesCallback
import app.viewmodel.ErrorForwardCallback
import app.viewmodel.EventListViewModel
import app.viewmodel.MessagesViewModel
import app.viewmodel.PasswordResetViewModel
import app.viewmodel.QuickJoinViewModel
import io.reactivex.rxjava3.functions.Consumer
import com.evneren.eubet.R
import com.evneren.eubet.module.main.ui.activity.TutorialContentActivity
import com.evneren.eubet.module.main.ui.activity.TutorialsActivity
import com.evneren.eubet.module.profile.ui.activity.ProfileActivity
import com.evneren.eubet.server.body.DeleteAllMemberMessageParam
import com.evneren.eubet.server.response.EventCampaign

/**
 * Consumer of a position, index or event picked on a screen; kind selects the body, which casts
 * target to one type (a kind paired with another target type throws ClassCastException).
 */
class IndexedConsumer(private val kind: Int, private val target: Any? = null) : Consumer<Any?> {

    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                // PopularGameFragment: a popular game tapped at this position. A logged-out member
                // gets reloadEvent (the login prompt); otherwise the game session is requested.
                val vm = target as FavouriteGamesViewModel
                val index = value as Int?
                val game = vm.popularGames.m()?.let { list -> index?.let { list.getOrNull(it) } }
                if (vm.loadingState.m() != true) {
                    vm.reloadEvent.f(Unit)
                    return
                }
                vm.state.f(LoadingState.DISPLAY_LOADING)
                vm.subscribeResult(
                    vm.repo.getLoginGame(
                        vm.sessionManager.currency?.selectedLanguage,
                        vm.sessionManager.currency?.currency,
                        game?.product,
                        game?.gameCode,
                    ),
                    GameLoginSuccessHandler(vm, game),
                    ErrorForwarder3(vm),
                )
            }
            4 -> {
                // TutorialsActivity: the quick join row opens its tutorial.
                val vm = target as BiometricViewModel
                @Suppress("UNUSED_VARIABLE")
                val unit = value as Unit
                vm.navigationEvents.f(GiftAction.QUICK_JOIN)
            }
            7 -> {
                // MainActivity: the drawer is locked closed for swipes, so it opens only from here.
                val binding = target as NavigationDrawerBinding
                binding.drawer.openDrawer(binding.navigationView)
            }
            8 -> {
                // MainActivity drawer: the ongoing events row shows only when there is an event.
                val binding = target as DrawerContentBinding
                @Suppress("UNCHECKED_CAST")
                val events = value as ArrayList<EventCampaign>?
                binding.onGoingEventRecyclerView.visibility = visibilityFor(!events.isNullOrEmpty(), false)
                (binding.onGoingEventRecyclerView.adapter as OnGoingEventAdapter?)?.replaceItems(events)
            }
            9 -> {
                // SettingActivity: the push notification switch follows the subscription state.
                val binding = target as SwitchSettingsBinding
                binding.switch3.isChecked = value as Boolean
            }
            10 -> {
                // TutorialsActivity: the tapped row's tutorial opens under "OBJECT".
                val activity = target as TutorialsActivity
                val gift = value as GiftAction?
                val intent = Intent(activity.packageContext, TutorialContentActivity::class.java)
                intent.putExtra("OBJECT", gift)
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.slide_in_up, 0)
            }
            19 -> {
                // A tapped campaign opens its URL; a position outside the list emits nothing.
                val vm = target as EventListViewModel
                val position = value as Int
                vm.eventCampaigns.m()?.getOrNull(position)?.let {
                    vm.messageEvents.f(WebViewData(it.url, null, it.title, 1))
                }
            }
            20 -> {
                // Delete-all confirmed in MessageCenterActivity; the result goes to
                // DeleteMessagesCallback, which publishes DELETE_ALL_MESSAGE.
                val vm = target as MessagesViewModel
                vm.state.f(LoadingState.DISPLAY_LOADING)
                vm.subscribeResult(
                    ApiClient.createService(MemberApi::class.java).deleteAllMessage(DeleteAllMemberMessageParam()),
                    { DeleteMessagesCallback(vm).invoke(it) },
                    { ErrorForwardCallback(vm).invoke(it) }
                )
            }
            22 -> {
                // The typed promo code, kept as a String so later edits do not reach the input.
                val vm = target as PasswordResetViewModel
                vm.emailInput.f((value as CharSequence).toString())
            }
            25 -> {
                // TutorialContentActivity: the GiftAction from the intent picks the tutorial.
                val vm = target as QuickJoinViewModel
                vm.giftActionEvent.f(value as GiftAction)
            }
            26 -> {
                val vm = target as BiometricViewModel
                @Suppress("UNUSED_VARIABLE")
                val unit = value as Unit
                vm.navigationEvents.f(GiftAction.QUICK_ACTION)
            }
            27 -> {
                // The server's mobile verification link opens outside the app. Uri.parse does not
                // validate it; startActivity throws if no app handles the VIEW intent.
                val activity = target as ProfileActivity
                val url = value as String
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            2 -> {
                // BannerImageFragment: a referral banner with no referral page URL opens the
                // profile screen instead, as the quick-action referral tile does.
                val fragment = target as app.home.BannerImageFragment
                val intent = Intent(fragment.requireContext(), ProfileActivity::class.java)
                intent.putExtra("BOOLEAN", true)
                fragment.startActivity(intent)
            }
            3 -> {
                // BannerImageFragment: the tapped banner's page is resolved by the backend, and
                // BannerNavHandler routes the answer. The empty placeholder banner has no page.
                val vm = target as app.bonus.gift.HomeViewModel
                val page = vm.banners.m()?.page
                if (!page.isNullOrEmpty()) {
                    vm.state.f(LoadingState.DISPLAY_LOADING)
                    vm.subscribeResult(
                        ApiClient.createService(app.api.HomeApi::class.java).getBannerNav(page),
                        app.bonus.gift.BannerNavHandler(vm),
                        app.bonus.gift.ErrorHandler(vm)
                    )
                }
            }
            else -> throw IllegalArgumentException("IndexedConsumer has no body for kind $kind")
        }
    }
}
