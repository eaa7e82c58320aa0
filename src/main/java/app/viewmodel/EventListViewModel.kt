/*
 * Loads event campaigns for the session's language and currency and publishes them, and wires a
 * view's click and tab streams to shared consumers. loadEvents flags loading, fetches through the
 * repository and pushes the list only when the response passes both checks; errors go to
 * handleError. bindInputs adopts the Inputs2 dispose bag, so its subscriptions end with the
 * view's.
 */
package app.viewmodel

import android.app.Application
import app.base.BaseViewModel
import app.base.LoadingState
import app.base.WebViewData
import app.bonus.gift.ValueListener
import app.core.SessionManager
import app.games.DispatchConsumer
import app.games.IndexedConsumer
import app.games.ResultConsumer
import app.repository.HomeRepository
import app.rx.BehaviorRelay
import app.rx.EventSubject
import app.settings.handler.ActionConsumer
import app.ui.createBehaviorSubject
import app.ui.createPublishSubject
import app.ui.createSubject
import com.evneren.eubet.server.response.EventCampaign
import com.evneren.eubet.util.DisposeBag

open class EventListViewModel(
    application: Application,
    private val eventRepository: HomeRepository,
    val sessionManager: SessionManager
) : BaseViewModel(application) {
    /**
     * Starts as false so subscribers get a value before any load.
     */
    val loadingState: BehaviorRelay<Boolean> = createBehaviorSubject(false)
    val eventCampaigns: BehaviorRelay<ArrayList<EventCampaign>> = createSubject()
    val refreshRequests: EventSubject<Boolean> = createPublishSubject()
    val messageEvents: EventSubject<WebViewData> = createPublishSubject()

    fun loadEvents() {
        state.accept(LoadingState.LOADING)
        // A null currency passes null for both language and currency code; an empty or failed
        // response leaves eventCampaigns unchanged.
        subscribeResult(eventRepository.getEventList(
            sessionManager.currency?.selectedLanguage, sessionManager.currency?.currency
        ), onSuccess = {
            if (checkResponse(it) && checkEmpty(it.data))
                it.data?.let { list -> eventCampaigns.accept(list) }
        }, onError = { handleError(it) })
    }
    /**
     * Streams the view supplies; bindInputs maps each one to one numbered consumer.
     */
    interface Inputs2 {
        val reloadClicks: EventSubject<Unit>
        val itemClicks: EventSubject<Unit>
        val backClicks: EventSubject<Unit>
        val campaignSelects: EventSubject<Unit>
        val tabSelects: EventSubject<Int>
        val disposeBag: DisposeBag
    }

    fun bindInputs(i: Inputs2) {
        disposeBag.accept(i.disposeBag)
        subscribeSafely(i.reloadClicks, ValueListener(20, this))
        subscribeSafely(i.itemClicks, ResultConsumer(22, this))
        subscribeSafely(i.backClicks, DispatchConsumer(19 , this))
        subscribeSafely(i.campaignSelects, ActionConsumer(10 , this))
        subscribeSafely(i.tabSelects, IndexedConsumer(19 , this))
    }
}
