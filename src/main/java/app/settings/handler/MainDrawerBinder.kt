/*
 * Gathers, for MainActivity, the click streams of the home list, drawer content and header card
 * bindings, the event subjects of the activity's three adapters, and the activity's dispose bag,
 * so a caller can subscribe to the main screen's inputs from one object. Nothing is cached: each
 * property is a getter that reaches into the bindings or the activity each time it is read.
 */
package app.settings.handler

import app.adapter.DrawerMenuAdapter
import app.adapter.GameTypeAdapter
import app.adapter.OnGoingEventAdapter
import app.ui.binding.DrawerContentBinding
import app.ui.binding.IconTextListBinding
import app.ui.binding.ImageTextCardBinding
import app.ui.clicks
import com.evneren.eubet.module.main.ui.activity.MainActivity
import com.evneren.eubet.util.DisposeBag
import io.reactivex.rxjava3.core.Observable
import ni.b_2

class MainDrawerBinder(
    val activity: MainActivity,
    val homeBinding: IconTextListBinding,
    val drawerBinding: DrawerContentBinding,
    val headerBinding: ImageTextCardBinding
) {
    /**
     * This is not a separate bag: every read goes straight to activity.disposeBag, so anything
     * added through the binder lands in the activity's bag.
     */
    val disposeBag: DisposeBag
        get() = activity.disposeBag

    /**
     * Each read calls clicks() on the view again rather than reusing a stream from an earlier
     * read.
     */
    val chatClicks: Observable<Unit> get() = homeBinding.rowFirst.clicks()
    val promoClicks: Observable<Unit> get() = homeBinding.rowThird.clicks()
    val vipClicks: Observable<Unit> get() = homeBinding.rowFourth.clicks()
    /**
     * The non-null cast throws ClassCastException when m() returns null or any type other than
     * GameTypeAdapter; homeEvents and drawerEvents behave the same way with their own adapter
     * types.
     */
    val gameEvents: b_2<Any> get() = activity.allGamesAdapter.m().let { it as GameTypeAdapter }.eventSubject
    val homeEvents: b_2<Any> get() = activity.onGoingEventAdapter.m().let { it as OnGoingEventAdapter }.eventSubject
    val homeClicks: Observable<Unit> get() = homeBinding.rowSecond.clicks()
    val eventImageClicks: Observable<Unit> get() = homeBinding.iconFirst.clicks()

    val drawerImageClicks: Observable<Unit> get() = headerBinding.icon.clicks()

    val drawerFavouriteClicks: Observable<Unit> get() = drawerBinding.header.clicks()
    val drawerProfileClicks: Observable<Unit> get() = drawerBinding.footer.clicks()
    val messageCenterClicks: Observable<Unit> get() = headerBinding.contentLayout.clicks()

    val loginClicks: Observable<Unit> get() = drawerBinding.caption.clicks()

    val joinNowClicks: Observable<Unit> get() = drawerBinding.subtitle.clicks()

    val verifyClicks: Observable<Unit> get() = headerBinding.bodyText.clicks()

    val drawerWalletClicks: Observable<Unit> get() = drawerBinding.actions.clicks()
    val closeClicks: Observable<Unit> get() = drawerBinding.icon.clicks()
    val drawerEvents: b_2<Any> get() = activity.drawerAdapter.m().let { it as DrawerMenuAdapter }.eventSubject
}
