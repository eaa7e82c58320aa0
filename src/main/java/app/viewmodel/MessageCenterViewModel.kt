/*
 * Loads the member's message list page by page and keeps the paging state and message lists in
 * relays for the screen. loadMessages() asks the repository using the session's language and
 * currency, the token and the current page. LoadMessagesHandler then advances page, stores the
 * response's last page in offset, updates hasMore and passes the new messages to appendList.
 * Failures go to handleError.
 */
package app.viewmodel

import android.app.Application
import app.base.BaseViewModel
import app.base.LoadingState
import app.core.EventPublisher
import app.core.SessionManager
import app.core.SignatureGenerator
import app.repository.ApiRepository
import app.ui.createPublishSubject
import app.ui.createSubject
import com.evneren.eubet.server.response.ErrorInfo
import com.evneren.eubet.server.response.JsonMemberMessageList
import com.evneren.eubet.server.response.MessageData
import app.rx.BehaviorRelay
import app.rx.EventSubject

class MessageCenterViewModel(
    application: Application,
    val eventSubscribeManager: EventPublisher,
    val sessionManager: SessionManager,
    val signatureManager: SignatureGenerator,
    val repository: ApiRepository,
) : BaseViewModel(application) {
    val languageCode: BehaviorRelay<String> = createSubject()
    val messages: BehaviorRelay<ArrayList<MessageData>> = createSubject()
    val readMessages: BehaviorRelay<ArrayList<MessageData>> = createSubject()
    val unreadMessages: BehaviorRelay<ArrayList<MessageData>> = createSubject()
    /**
     * Filled by UpdateCountHandler with the formatted unread count.
     */
    val badgeText: BehaviorRelay<String> = createSubject()
    val token: BehaviorRelay<String> = createSubject()
    val errorEvent: EventSubject<Int> = createPublishSubject()
    val loadingEvent: EventSubject<Int> = createPublishSubject()
    val emptyEvent: EventSubject<Int> = createPublishSubject()
    /**
     * Carries the type given to UpdateCountHandler each time a count response is accepted.
     */
    val badgeEvent: EventSubject<Int> = createPublishSubject()
    /**
     * Emitted by MessageCenterEventConsumer when a DEFAULT app event arrives.
     */
    val refreshEvent: EventSubject<Unit> = createPublishSubject()
    val usernameSubject: BehaviorRelay<String> = createSubject()
    /** Set by ProfileConsumer when the screen opens, so the first load starts from page 1. */
    val loading get() = isRefreshing
    /** The app-wide events that refresh this list (MessageCenterEventConsumer 1). */
    val refresh = Refresh()

    /**
     * Reads the publisher's eventSubject through a getter, so each access returns whatever the
     * publisher holds at that moment.
     */
    inner class Refresh {
        val source get() = eventSubscribeManager.eventSubject
    }

    /**
     * Without the refresh flag the request reuses page and hasMore as left by the previous load,
     * which is how later pages are fetched; a null flag counts as not refreshing.
     */
    fun loadMessages() {
        if (isRefreshing.value == true) {
            page.onNext(1)
            hasMore.onNext(false)
            state.onNext(LoadingState.LOADING)
        }

        subscribeResult(
            repository.getMemberMessageList(
                sessionManager.getCurrency()?.selectedLanguage,
                sessionManager.getCurrency()?.currency,
                token.value,
                page.value,
            ),
            LoadMessagesHandler(),
            LoadMessagesErrorHandler(),
        )
    }

    /**
     * Stops early when handleResponse or checkEmpty rejects the response, leaving page, offset and
     * hasMore unchanged.
     */
    inner class LoadMessagesHandler : (JsonMemberMessageList) -> Unit {
        override fun invoke(response: JsonMemberMessageList) {
            if (!handleResponse(response)) return
            if (!checkEmpty(response.data?.memberMsgData?.data)) return
            // offset is replaced only when the response carries a last page.
            response.data?.memberMsgData?.lastPage?.let { offset.onNext(it.toInt()) }
            // Example: after loading page 1 with lastPage 3, page becomes 2 and hasMore is 3 >= 2,
            // true; after page 3, page becomes 4 and hasMore turns false.
            page.value?.let { page.onNext(it + 1) }
            // More pages remain while the last page is not behind the next page to load
            hasMore.onNext((offset.value ?: 0) >= (page.value ?: 0))
            // New items are passed to appendList together with the read, unread and full list
            // relays.
            response.data?.memberMsgData?.data?.let { incoming ->
                appendList(incoming, readMessages, unreadMessages, messages)
            }
        }
    }

    /**
     * Passes a failed request to handleError without touching the paging state.
     */
    inner class LoadMessagesErrorHandler : (ErrorInfo) -> Unit {
        override fun invoke(error: ErrorInfo) {
            handleError(error)
        }
    }
}
