/*
 * Backs the saving wallet screen. loadWalletInfo fetches the wallet info, publishes it, preselects
 * the first type and date, and then calls loadRecords. loadRecords fetches one page of records
 * filtered by those selections and advances the page counter. Selections, info and record lists
 * are held in subjects, and the publish subjects carry one-off events. Calling loadRecords while
 * isRefreshing is true restarts paging from page 1; otherwise each call asks for the page after
 * the last one loaded.
 */
package app.wallet

import android.app.Application
import app.api.WalletApi
import app.base.BaseViewModel
import app.base.DropdownField
import app.base.LoadingState
import app.base.SelectionResult
import app.core.EventPublisher
import app.core.SessionManager
import app.network.ApiClient
import app.repository.TransferRepository
import app.ui.createPublishSubject
import app.ui.createSubject
import app.util.AmountFormatter
import com.evneren.eubet.server.response.SavingWalletInfoCover
import com.evneren.eubet.server.response.SavingWalletRecord
import com.evneren.eubet.server.response.Type

class SavingWalletViewModel(
    application: Application,
    val eventSubscribeManager: EventPublisher,
    val sessionManager: SessionManager,
    val repo: TransferRepository,
) : BaseViewModel(application) {

    // Wallet info
    val savingWalletInfo = createSubject<SavingWalletInfoCover>()
    /**
     * This is the record filter type: loadRecords sends its id, and the id "transfer" blanks the
     * total text.
     */
    val selectedType = createSubject<Type?>()
    /**
     * This is the record filter date, whose id is sent as the date parameter of the record
     * request.
     */
    val selectedDate = createSubject<com.evneren.eubet.server.response.Date?>()

    // Records
    val records = createSubject<ArrayList<SavingWalletRecord>>()
    /**
     * appendList receives this together with completedRecords and records for every loaded page.
     */
    val pendingRecords = createSubject<ArrayList<SavingWalletRecord>>()
    val completedRecords = createSubject<ArrayList<SavingWalletRecord>>()
    val selectedItem = createSubject<SelectionResult>()
    val totalAmountText = createSubject<String>()

    // Events
    val refreshEvent = createPublishSubject<Unit>()
    val infoEvent = createPublishSubject<SavingWalletInfoCover>()
    val coverEvent = createPublishSubject<SavingWalletInfoCover>()
    val pageEvent = createPublishSubject<Int>()
    val typeListEvent = createPublishSubject<DropdownField>()
    val dateEvent = createPublishSubject<DropdownField>()
    /** The wallet info once phone and email are verified: the deposit may open. */
    val verifiedWalletInfo get() = infoEvent

    // The names BankFragment renders these outputs under.
    val selectedItemResult get() = eventSubscribeManager
    val walletTypeTappedSubject get() = selectedType
    val recordListLoadSuccess get() = pendingRecords
    val errorLayoutLoadSuccess get() = savingWalletInfo
    val noRecordLayoutLoadSuccess get() = selectedDate
    val paidCount get() = typeListEvent
    val paidAmount get() = verifiedWalletInfo
    val unpaidCount get() = refreshEvent
    val unpaidAmount get() = completedRecords
    val startDate get() = pageEvent
    val endDate get() = totalAmountText
    val totalCount get() = dateEvent
    val totalAmount get() = coverEvent

    /** Loads the saving wallet info, then its records. */
    fun loadWalletInfo() {
        // This is null when the session holds no currency, and the request is still sent with it.
        val language = sessionManager.currency?.selectedLanguage
        state.accept(LoadingState.LOADING)

        subscribeResult(
            ApiClient.createService(WalletApi::class.java).getSavingWalletInfo(language),
            { response ->
                if (checkResponse(response)) {
                    response.data?.also { info ->
                        savingWalletInfo.accept(info)
                        // Auto-select first type and date
                        info.type?.firstOrNull()?.also { selectedType.accept(it) }
                        // Only the first entries are picked, and only when the lists are
                        // non-empty. loadRecords below reads these selections, so they must be set
                        // before it runs.
                        info.date?.firstOrNull()?.also { selectedDate.accept(it) }
                    }
                    // This runs whenever the response passes checkResponse, even with null data,
                    // so records then load with whatever selections already exist.
                    loadRecords()
                }
            },
            { error -> handleError(error) },
        )
    }

    /** Loads the saving wallet records page by page. */
    fun loadRecords() {
        // Only a refresh resets paging. Without one, the request continues from the page stored
        // after the last response.
        val isFirstPage = isRefreshing.value == true
        if (isFirstPage) {
            page.accept(1)
            isLoading.accept(false)
            state.accept(LoadingState.LOADING)
        }

        // All filters are read before the request is sent, so changes made while it is in flight
        // apply only to the next call.
        val type = selectedType.value?.id ; val userSavingId = savingWalletInfo.value?.userInterestId ; val date = selectedDate.value?.id ; val size = pageSize.value ; val currentPage = page.value

        subscribeResult(
            ApiClient.createService(WalletApi::class.java).getSavingWalletRecordList(
                type, userSavingId, date, size, currentPage,
            ),
            { response ->
                if (checkResponse(response)) {
                    // Transfer records show no total. Other types show the formatted response
                    // total, or 0.0 when it is missing.
                    totalAmountText.accept(
                        if (type == "transfer") "" else
                            AmountFormatter.format(
                                response.data?.total ?: 0.0
                            )
                    )
                    // offset holds the last page number reported by the server.
                    response.data?.histories?.lastPage?.toInt()?.also { offset.accept(it) }
                    page.value?.plus(1)?.also { page.accept(it) }
                    // After the increment, this is true while the last page is at least the next
                    // page. With lastPage 3, loading page 1 gives page 2 and true, and loading
                    // page 3 gives page 4 and false.
                    isLoading.accept((offset.value ?: 0) >= (page.value ?: 0))

                    response.data?.histories?.data?.also { list ->
                        val toAppend = list
                        // The whole page is passed to appendList along with all three record
                        // subjects.
                        appendList(toAppend, pendingRecords, completedRecords, records)
                    }
                }
            },
            { error -> handleError(error) },
        )
    }
}
