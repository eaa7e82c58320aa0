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

/**
 * Loads the member message list using the language and currency that SessionConsumer fills in.
 */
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

    val nameSubject = createSubject<String>()
    val categoryListSubject = createSubject<ArrayList<Category>>()

    val hasMessagesSubject = createSubject<Boolean>()
    val messagesSubject = createSubject<ArrayList<MessageData>>()

    val refreshSignal = createPublishSubject<Unit>()

    fun loadMessages() {
        state.f(LoadingState.LOADING)

        // Either value is null if its subject was never set, and is sent as is.
        val language = languageSubject.m()
        val currency = currencySubject.m()
        val itemsPerPage = 1

        val apiService = ApiClient.createService(MemberApi::class.java)
        subscribeResult(
            input = apiService.getMemberMessageList(language, currency, "", itemsPerPage),
            block = { it: JsonMemberMessageList ->
                if (this.handleResponse(it, shouldShowMessage = false, checkMemberCode = false)) {
                    // Categories and messages are each set only when present; a missing part
                    // leaves the previous value.
                    it.data?.category?.let { categories -> categoriesSubject.f(categories) }
                    it.data?.memberMsgData?.data?.let { messages -> messagesSubject.f(messages) }

                    // Requires data and its message list to be non-null here; an empty list sets
                    // false.
                    hasMessagesSubject.f((it.data?.memberMsgData?.data?.size)!! > 0)
                }
            },
            errorBlock = { e -> handleError(e) }
        )
    }
}
