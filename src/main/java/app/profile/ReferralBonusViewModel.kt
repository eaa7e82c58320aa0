package app.profile

import android.app.Application
import app.api.AccountApi
import app.base.BaseViewModel
import app.base.LoadingState
import app.core.SessionManager
import app.network.ApiClient
import app.repository.AccountRepository
import app.ui.ValidateResult
import app.ui.allValid
import app.ui.createBehaviorSubject
import app.ui.createPublishSubject
import app.ui.createSubject
import com.evneren.eubet.server.response.ReferralBonusRecordsData

class ReferralBonusViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val repo: AccountRepository
) : BaseViewModel(application) {


    val bonusRecords = createSubject<ArrayList<ReferralBonusRecordsData>>()
    val pagedBonusRecords = createSubject<ArrayList<ReferralBonusRecordsData>>()
    val loadedBonusRecords = createSubject<ArrayList<ReferralBonusRecordsData>>()

    val startDate = createBehaviorSubject<String>("")
    val endDate = createBehaviorSubject<String>("")

    val bonusLoadedEvent = createSubject<ValidateResult>()
    val bonusErrorEvent = createSubject<ValidateResult>()

    val hasMoreFlag = createBehaviorSubject<Boolean>(true)

    val pageEvent = createPublishSubject<Int>()

    val toastEvent = createPublishSubject<String>()

    /**
     * Loads one page of bonus records filtered by startDate and endDate. On a refresh, page is set
     * to 0 before the request is built, so the request asks for page 0.
     */
    fun loadReferralBonus() {
        (if (isRefreshing.m() == true) page.f(0).also { isLoading.f(false); state.f(LoadingState.LOADING) } else Unit).let {
            subscribeResult(
                ApiClient.createService(AccountApi::class.java).getReferralBonus(
                    sessionManager.getCurrency()?.selectedLanguage,
                    sessionManager.getCurrency()?.currency,
                    page.m(),
                    startDate.m(),
                    endDate.m()
                ),
                onSuccess = { response ->
                    if (checkResponse(response) && response.data?.referralRecords?.data.checkEmpty()) {
                        // totalPage goes into offset before page is advanced, so the comparison
                        // below uses the new page.
                        response.data?.referralRecords?.totalPage?.let { offset.f(it.toInt()) }
                        // Page moves only after a passing response. A failed call leaves it
                        // unchanged, so the same page is asked for again.
                        page.m()?.let { page.f(it + 1) }
                        // With totalPage 3, a refresh asks for page 0, page becomes 1 and 3 > 1 is
                        // true. After the request for page 2, page becomes 3 and 3 > 3 is false. A
                        // missing value counts as 0.
                        isLoading.f((offset.m() ?: 0) > (page.m() ?: 0))
                        response.data?.referralRecords?.data?.let {
                            appendList(
                                it,
                                pagedBonusRecords,
                                loadedBonusRecords,
                                bonusRecords
                            )
                        }
                    }
                },
                onError = { error -> handleError(error) }
            )
        }
    }

    fun isFormValid(): Boolean {
        observe(startDate.map { it.isNotEmpty() }) {
            validateDateRange(bonusLoadedEvent, bonusErrorEvent)
        }
        observe(endDate.map { it.isNotEmpty() }) {
            validateToDate(bonusLoadedEvent, bonusErrorEvent)
        }
        return allValid(listOf(bonusLoadedEvent, bonusErrorEvent))
    }
}
