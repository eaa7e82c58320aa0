/*
 * Holds the message center's state in subjects and loads the member message list. SessionConsumer
 * fills the language, currency and username subjects and then calls loadMessages, which reads
 * language and currency back from those subjects. A successful reply fills the categories,
 * messages and has-messages subjects. DeleteMessagesCallback later sets the has-messages subject
 * false after a delete-all.
 */
package app.viewmodel

import android.app.Application
import app.api.MemberApi
import app.base.BaseViewModel
import app.base.LoadingState
import app.core.EventPublisher
import app.core.SessionManager
import app.core.SignatureGenerator
import app.network.ApiClient
import app.repository.ApiRepository
import app.ui.createPublishSubject
import app.ui.createSubject
import com.evneren.eubet.server.response.Category
import com.evneren.eubet.server.response.JsonMemberMessageList
import com.evneren.eubet.server.response.MessageData

class MessagesViewModel(
    application: Application,
    val eventSubscribeManager: EventPublisher,
    val sessionManager: SessionManager,
    val signatureManager: SignatureGenerator,
    val repository: ApiRepository
) : BaseViewModel(application) {

    val languageSubject = createSubject<String>()
    val currencySubject = createSubject<String>()
    val usernameSubject = createSubject<String>()
    val categoriesSubject = createSubject<ArrayList<Category>>()

    /**
     * These are kept apart from usernameSubject and categoriesSubject; SessionConsumer's non-zero
     * kind is what fills categoryListSubject.
     */
    val nameSubject = createSubject<String>()
    val categoryListSubject = createSubject<ArrayList<Category>>()

    val hasMessagesSubject = createSubject<Boolean>()
    val messagesSubject = createSubject<ArrayList<MessageData>>()

    val refreshSignal = createPublishSubject<Unit>()

    // The message center screen's names for the subjects above: the delete-all request, the
    // categories, the picked category (the message list's argument) and whether there are messages.
    val screenOutput get() = refreshSignal
    val listOutput get() = categoriesSubject
    val eventOutput get() = nameSubject
    val viewOutput get() = hasMessagesSubject

    /**
     * Sets LOADING, then requests the list with the current language and currency, an empty string
     * as the third argument and an itemsPerPage of 1. handleResponse screens the reply with
     * messages hidden and no member-code check.
     */
    fun loadMessages() {
        state.f(LoadingState.LOADING)

        val language = languageSubject.m()
        val currency = currencySubject.m()
        val itemsPerPage = 1

        val apiService = ApiClient.createService(MemberApi::class.java)
        subscribeResult(
            source = apiService.getMemberMessageList(language, currency, "", itemsPerPage),
            onSuccess = { it: JsonMemberMessageList ->
                if (this.handleResponse(it, shouldShowMessage = false, checkMemberCode = false)) {
                    // If handleResponse rejects the reply, all three subjects keep their old
                    // values. A null category or message list skips only its own subject, while
                    // the has-messages flag is still set. For example, three messages give 3 > 0,
                    // which is true.
                    it.data?.category?.let { categories -> categoriesSubject.f(categories) }
                    it.data?.memberMsgData?.data?.let { messages -> messagesSubject.f(messages) }

                    // A missing data or message list part, or an empty list, sets
                    // false.
                    hasMessagesSubject.f((it.data?.memberMsgData?.data?.size ?: 0) > 0)
                }
            },
            onError = { e -> handleError(e) }
        )
    }
}
