package app.bonus.gift

import android.app.Application
import app.base.BaseViewModel
import app.core.EventPublisher
import app.core.SessionManager
import app.games.ResultConsumer
import app.home.adapter.QuickActionsAdapter
import app.model.GiftAction
import app.ui.createBehaviorSubject
import app.ui.createPublishSubject
import app.ui.createSubject

/**
 * Holds the available and the added quick actions and their events.
 *
 * @param application Application instance
 * @param sessionManager App user cache
 * @param eventSubscribeManager Event bus communication
 */
class RandomBonusViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val eventSubscribeManager: EventPublisher,
) : BaseViewModel(application) {
    /**
     * QuickActionToggleHandler moves items from this adapter into addedQuickActions.
     */
    val quickActions = createSubject<QuickActionsAdapter>()
    val addedQuickActions = createSubject<QuickActionsAdapter>()
    /**
     * Starts true before any toggle. QuickActionToggleHandler sets it to whether the added list is
     * non-empty.
     */
    val hasActions = createBehaviorSubject(true)

    val refreshEvent = createPublishSubject<Unit>()
    val navigationEvent = createPublishSubject<GiftAction>()
    /**
     * These carry one-off signals with no payload.
     */
    val dismissEvent = createPublishSubject<Unit>()
    /**
     * The screen redraws the manage list (addedQuickActions) on each emission.
     */
    val manageActionSelectedEvent = createPublishSubject<Unit>()

    /**
     * Fills both lists from the session's locked, editable and saved quick actions and sets their
     * tap handlers (ResultConsumer 5). Both adapters must already be in their relays.
     */
    fun configureAdapter() = ResultConsumer(5, this).accept(Unit)

    /**
     * Redraws both lists with the items they hold now; does nothing for a list with no adapter yet.
     */
    fun refreshManageAndQuickAction() {
        quickActions.m()?.notifyDataSetChanged()
        refreshManageAction()
    }

    fun refreshManageAction() {
        addedQuickActions.m()?.notifyDataSetChanged()
    }
}
