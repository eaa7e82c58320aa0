package app.bonus.gift

import android.app.Application
import app.base.ActionHandler
import app.base.BaseViewModel
import app.base.WebViewData
import app.core.EventPublisher
import app.core.SessionManager
import app.repository.ApiRepository
import app.ui.createBehaviorSubject
import app.ui.createPublishSubject
import app.ui.createSubject
import app.games.ResultConsumer
import app.games.SwitchCallback
import com.evneren.eubet.util.DisposeBag
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import com.evneren.eubet.server.response.GameType
import com.evneren.eubet.server.response.QuickActions

/**
 * Holds the quick actions list and the events of its screen.
 *
 * @param application          Application instance
 * @param eventSubscribeManager User event bus communication
 * @param sessionManager       User session cache
 * @param repo                 Data source repository
 */
class QuickActionsViewModel(
    application: Application,
    val eventSubscribeManager: EventPublisher,
    val sessionManager: SessionManager,
    val repo: ApiRepository,
) : BaseViewModel(application) {
    /**
     * No starting value is given here, unlike loading and isClaiming.
     */
    val quickActions = createSubject<ArrayList<QuickActions>>()

    /**
     * Both flags start false and stay false until something sets them.
     */
    val loading = createBehaviorSubject<Boolean>(false)
    val isClaiming = createBehaviorSubject<Boolean>(false)

    /**
     * The Unit events below are one-off signals with no payload. Only gameTypeEvent, searchQuery,
     * editableEvent and screenEvent carry data.
     */
    val reloadEvent = createPublishSubject<Unit>()
    val messageEvent = createPublishSubject<Int>()
    val backEvent = createPublishSubject<Unit>()
    val toggleEditEvent = createPublishSubject<Unit>()
    val addActionEvent = createPublishSubject<Unit>()
    val gameTypeEvent = createPublishSubject<GameType>()
    val clearEvent = createPublishSubject<Unit>()
    val searchQuery = createPublishSubject<String>()
    /**
     * Carries the target edit state, while toggleEditEvent carries none.
     */
    val editableEvent = createPublishSubject<Boolean>()
    val navigateHomeEvent = createPublishSubject<Unit>()
    val navigateGamesEvent = createPublishSubject<Unit>()
    val showMessageEvent = createPublishSubject<Unit>()
    val showDialogEvent = createPublishSubject<Unit>()
    val screenEvent = createPublishSubject<WebViewData>()
    val openTransferEvent = createPublishSubject<Unit>()
    val openDepositEvent = createPublishSubject<Unit>()
    val openWithdrawEvent = createPublishSubject<Unit>()
    val openProfileEvent = createPublishSubject<Unit>()
    /**
     * RootResponseHandler fires this right after clearing the session, so listeners already see
     * the cleared session.
     */
    val giftClaimedEvent = createPublishSubject<Unit>()
    val closeEvent = createPublishSubject<Unit>()

    /** The quick-action page's streams. */
    interface Input {
        val disposeBag: DisposeBag
        val quickActionsList: Observable<ArrayList<QuickActions>>
        val flag: Observable<Boolean>
        val viewCreated: Observable<Unit>
        val itemClicks: Observable<Int>
        val dismiss: Observable<Unit>
    }

    /**
     * The page's actions are published (ActionHandler 25), its flag says whether the "view all"
     * tile is added once the view exists (SwitchCallback 8), a tapped tile opens its screen
     * (ValueListener 1) and a confirmed logout tile logs out (ResultConsumer 6).
     */
    fun setupInput(input: Input) {
        disposeBag.accept(input.disposeBag)
        subscribeSafely(input.quickActionsList, ActionHandler(25, this))
        subscribeSafely(input.flag, Consumer { isClaiming.accept(it) })
        subscribeSafely(input.viewCreated, SwitchCallback(8, this))
        subscribeSafely(input.itemClicks, ValueListener(1, this))
        subscribeSafely(input.dismiss, ResultConsumer(6, this))
    }
}
