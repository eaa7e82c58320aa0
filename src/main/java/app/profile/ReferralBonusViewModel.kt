package app.profile

import android.app.Application
import app.api.AccountApi
import app.base.BaseViewModel
import app.base.LoadingState
import app.account.ButtonBinder
import app.core.SessionManager
import app.network.ApiClient
import app.repository.AccountRepository
import app.ui.ValidateResult
import app.ui.allValid
import app.ui.createBehaviorSubject
import app.ui.createPublishSubject
import app.ui.createSubject
import com.evneren.eubet.util.DisposeBag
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

    /** The view model's streams, read by the fragment as outputs and as one-off events. */
    fun output() = this
    fun event() = this

    /**
     * The screen's inputs: the first page loads once the view is set up; search reloads when the
     * dates pass; clear empties both dates and reloads; tapping a date field opens the picker on
     * it and the picked date comes back through selectedValueSubject; a tapped row opens its
     * detail.
     */
    fun bindUserInteractions(binder: ButtonBinder) {
        disposeBag.accept(binder.getDisposeBag())
        bindInput(binder.owner.backSubject, DateRangeHandler(this, 0))
        bindInput(binder.getSearchClicks(), DateFilterUpdater(this, 0))
        bindInput(binder.getClearClicks(), ResetFormHandler(this, 0))
        bindInput(binder.getThrottledClicks(), DateFilterUpdater(this, 1))
        bindInput(binder.getSubmitClicks(), ToDateValidationHandler(this, 1))
        bindInput(binder.owner.selectedValueSubject, TextFieldRouter(this, 1))
        bindInput(binder.getQueryRelay(), DateRangeHandler(this, 1))
    }

    /** The bag the date checks were last collected into; a new screen brings a new bag. */
    private var dateValidationBag: DisposeBag? = null

    fun isFormValid(): Boolean {
        if (dateValidationBag !== disposeBag.value) {
            dateValidationBag = disposeBag.value
            collectFlow(startDate.map { it.isNotEmpty() }, DateRangeHandler(this, 2))
            collectFlow(endDate.map { it.isNotEmpty() }, ToDateValidationHandler(this, 2))
        }
        return allValid(listOf(bonusLoadedEvent, bonusErrorEvent))
    }
}
