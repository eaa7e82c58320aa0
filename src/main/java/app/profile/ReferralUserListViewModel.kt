package app.profile

import android.app.Application
import app.api.AccountApi
import app.base.BaseViewModel
import app.base.LoadingState
import app.core.SessionManager
import app.network.ApiClient
import app.repository.AccountRepository
import app.ui.createSubject
import com.evneren.eubet.server.response.ReferralUserListData

class ReferralUserListViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val repo: AccountRepository
) : BaseViewModel(application) {

    val userRecords = createSubject<ArrayList<ReferralUserListData>>()
    val pagedUserRecords = createSubject<ArrayList<ReferralUserListData>>()
    val loadedUserRecords = createSubject<ArrayList<ReferralUserListData>>()

    /**
     * Uses the same paging as the bonus list, without a date filter. A refresh restarts from page
     * 0, and a failed call leaves page unchanged for the retry.
     */
    /** Starts the list again from [startPage]; a refresh resets paging in loadReferralUsers. */
    fun fetchPagedUserRecords(startPage: Int) {
        page.accept(startPage)
        isRefreshing.accept(true)
        loadReferralUsers()
    }

    /** Retry, swipe refresh, resume and LoadingActionConsumer kind 18 reload from the first page. */
    fun onLoadingObserve(unit: Unit) = fetchPagedUserRecords(0)
    fun onSwipeRefresh() = fetchPagedUserRecords(0)
    /** A resume reloads a list already shown; the first page of a new one is on its way. */
    fun afterObserveReload() = userRecords.value?.let { fetchPagedUserRecords(0) }
    fun fetchData() = fetchPagedUserRecords(0)

    /** The end of the list was reached: the next page is appended. */
    fun loadNextPage() = loadReferralUsers()

    fun loadReferralUsers() {
        (if (isRefreshing.m() == true) page.f(0).also { isLoading.f(false); state.f(LoadingState.LOADING) } else Unit).let {
            subscribeResult(
                ApiClient.createService(AccountApi::class.java).getReferralUserList(
                    sessionManager.getCurrency()?.selectedLanguage,
                    sessionManager.getCurrency()?.currency,
                    page.m()
                ),
                onSuccess = { response ->
                    if (checkResponse(response) && response.data?.referralUserList?.data.checkEmpty()) {
                        response.data?.referralUserList?.totalPage?.let { offset.f(it.toInt()) }
                        page.m()?.let { page.f(it + 1) }
                        // More pages remain while totalPage exceeds the advanced page, e.g. 2 > 1
                        // after the first page and 2 > 2 false after the second.
                        isLoading.f((offset.m() ?: 0) > (page.m() ?: 0))
                        response.data?.referralUserList?.data?.let {
                            appendList(
                                it,
                                pagedUserRecords,
                                loadedUserRecords,
                                userRecords
                            )
                        }
                    }
                },
                onError = { error -> handleError(error) }
            )
        }
    }
}
