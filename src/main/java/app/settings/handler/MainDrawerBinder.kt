package app.settings.handler

import app.adapter.DrawerMenuAdapter
import app.adapter.GameTypeAdapter
import app.adapter.OnGoingEventAdapter
import app.ui.binding.DetailItemBinding
import app.ui.binding.IconTextListBinding
import app.ui.binding.ImageTextCardBinding
import ui.clicks
import com.evneren.eubet.module.main.ui.activity.MainActivity
import com.evneren.eubet.util.DisposeBag
import fi.q_2
import ni.b_2

/**
 * Every stream is read fresh from the bindings or the activity; nothing is cached.
 */
class MainDrawerBinder(
    val activity: MainActivity,
    val homeBinding: IconTextListBinding,
    val drawerBinding: DetailItemBinding,
    val headerBinding: ImageTextCardBinding
) {
    val disposeBag: DisposeBag
        get() = activity.disposeBag

    val chatClicks: q_2<Unit> get() = homeBinding.rowFirst.clicks
    val promoClicks: q_2<Unit> get() = homeBinding.rowThird.clicks
    val vipClicks: q_2<Unit> get() = homeBinding.rowFourth.clicks
    /**
     * These casts are non-null, so if m() gives null or another adapter type, the access throws.
     * The action listeners skip the update in that case.
     */
    val gameEvents: b_2<Any> get() = activity.allGamesAdapter.m().let { it as GameTypeAdapter }.eventSubject
    val homeEvents: b_2<Any> get() = activity.onGoingEventAdapter.m().let { it as OnGoingEventAdapter }.eventSubject
    val homeClicks: q_2<Unit> get() = homeBinding.rowSecond.clicks
    val eventImageClicks: q_2<Unit> get() = homeBinding.iconFirst.clicks

    val drawerImageClicks: q_2<Unit> get() = headerBinding.icon.clicks

    /**
     * In the drawer, header feeds favourites, footer feeds profile, and actions feeds the wallet.
     */
    val drawerFavouriteClicks: q_2<Unit> get() = drawerBinding.header.clicks
    val drawerProfileClicks: q_2<Unit> get() = drawerBinding.footer.clicks
    /**
     * contentLayout and bodyText are the same header views that MainVisibilityListener hides.
     * While hidden they cannot be tapped, so these streams stay silent.
     */
    val messageCenterClicks: q_2<Unit> get() = headerBinding.contentLayout.clicks

    val loginClicks: q_2<Unit> get() = drawerBinding.caption.clicks

    val joinNowClicks: q_2<Unit> get() = drawerBinding.subtitle.clicks

    val verifyClicks: q_2<Unit> get() = headerBinding.bodyText.clicks

    val drawerWalletClicks: q_2<Unit> get() = drawerBinding.actions.clicks
    val closeClicks: q_2<Unit> get() = drawerBinding.icon.clicks
    val drawerEvents: b_2<Any> get() = activity.drawerAdapter.m().let { it as DrawerMenuAdapter }.eventSubject
}
