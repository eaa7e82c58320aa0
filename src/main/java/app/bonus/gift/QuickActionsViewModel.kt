package app.bonus.gift

import android.app.Application
import app.base.BaseViewModel
import app.base.WebViewData
import app.core.EventPublisher
import app.core.SessionManager
import app.repository.ApiRepository
import app.ui.createBehaviorSubject
import app.ui.createPublishSubject
import app.ui.createSubject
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
}
