/*
 * Loads paged transaction history for the history list screen. The filter consumer stores the
 * chosen HistoryFilter and calls loadHistory. loadHistory reads the filter, the page and the
 * session currency, requests one page, and passes its rows to appendList with the three item
 * subjects. A refresh first resets the page to 1. Each accepted page advances the page and
 * compares it with the last page to set isLoading.
 */
package app.wallet

import android.app.Application
import app.api.WalletApi
import app.account.SwitchCallback
import app.base.BaseViewModel
import deposit.CallbackDispatcher2
import io.reactivex.rxjava3.functions.Consumer
import app.base.LoadingState
import app.core.SessionManager
import app.network.ApiClient
import app.ui.createPublishSubject
import app.ui.createSubject
import app.repository.TransferRepository
import com.evneren.eubet.server.response.HistoryData
import app.model.HistoryFilter

class HistoryViewModel(
    application: Application,
    val sessionManager: SessionManager,  val repository: TransferRepository,
) : BaseViewModel(application) {

    val historyTypeFilter: ni.a_2<HistoryFilter> =
        createSubject()
    val historyItems: ni.a_2<ArrayList<HistoryData>> = createSubject()
    val depositHistoryItems: ni.a_2<ArrayList<HistoryData>> = createSubject()
    val withdrawHistoryItems: ni.a_2<ArrayList<HistoryData>> = createSubject()
    val selectedHistory: ni.b_2<HistoryData> = createPublishSubject()

    // The list screen's inputs (HistoryFragment).
    /** Stores the screen's filter and loads its first page. */
    val historyDataLoadAction = Consumer<HistoryFilter> {
        historyTypeFilter.f(it)
        loadHistory()
    }
    /** Swipe refresh: reload from page 1. */
    val updateWhenRefreshSuccess: Consumer<in Unit> = SwitchCallback(19, this)
    val dismissLoadingAndRefreshing = Consumer<Unit> {
        isLoading.f(false)
        isRefreshing.f(false)
    }
    val bindLoadingState = Consumer<Unit> { state.f(LoadingState.LOADING) }
    /** The next page, asked for by the list's scroll listener. */
    val updateReloadWhenApiFailed: Consumer<in Unit> = CallbackDispatcher2(4, this)
    /** A tapped row becomes the selected history. */
    val reloadWhenTypeChanged = Consumer<Any> { selectedHistory.f(it as HistoryData) }

    fun loadHistory() {
        // Language and currency come from the session; with no currency set, both are sent as
        // null.
        val language = sessionManager.currency?.selectedLanguage
        val currencyId = sessionManager.currency?.currency

        // A pending refresh restarts from page 1 and clears isLoading before the request is built,
        // so the query below asks for page 1.
        val isRefreshing = (isRefreshing.m() == true)
        if (isRefreshing) {
            page.f(1)
            isLoading.f(false)
            state.f(LoadingState.LOADING)
        }

        subscribeResult(
        ApiClient.createService(WalletApi::class.java)
            .getHistoryMasterData(
                language,
                currencyId,
                historyTypeFilter.m()?.historyType?.id,
                page.m(),
                historyTypeFilter.m()?.startDate,
                historyTypeFilter.m()?.endDate
            ),
        onSuccess = { result ->
            if (checkResponse(result)) {
                if ((result.data?.history?.data).checkEmpty()) {
                    // The server's lastPage is kept in offset for the isLoading check below.
                    result.data?.history?.lastPage?.let { offset.f(it.toInt()) }
                    page.m()?.plus(1)?.let { page.f(it) }
                    // isLoading is true while lastPage is at least the next page number. For
                    // example, with lastPage 3, page going from 1 to 2 gives true, and page going
                    // from 3 to 4 gives false.
                    isLoading.f((offset.m() ?: 0) >= (page.m() ?: 0))
                    result.data?.history?.data?.let { result ->
                        appendList(result, depositHistoryItems, withdrawHistoryItems, historyItems) }
                }
            }
        },
        onError = { error -> handleError(error) }
    )
    }
}
