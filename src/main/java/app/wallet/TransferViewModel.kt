/*
 * Drives the transfer-history screen. fetchHistoryMaster loads history types for the session's
 * language and currency. openDetailScreen packs the current type and date range into a
 * HistoryFilter and sends a new HistoryFragment through openFragment. Handlers such as
 * HistoryResultHandler feed selections back into these subjects and call openDetailScreen again.
 */
package app.wallet

import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.base.BaseViewModel
import app.base.DropdownField
import app.base.LoadingState
import app.base.SelectionResult
import app.core.EventPublisher
import app.core.SessionManager
import app.model.HistoryFilter
import app.model.WalletTransferInput
import app.repository.TransferRepository
import app.ui.createBehaviorSubject
import app.ui.createPublishSubject
import app.ui.createSubject
import com.evneren.eubet.server.response.HistoryData
import com.evneren.eubet.server.response.HistoryType
import deposit.HistoryFragment
import ni.a_2
import ni.b_2

class TransferViewModel(application: Application, val eventSubscribeManager: EventPublisher,
    val sessionManager: SessionManager, val repository: TransferRepository) :
    BaseViewModel(application) {

    /**
     * Starts as a blank HistoryType, and fetchHistoryMaster resets it to blank before it picks the
     * first loaded type.
     */
    val selectedHistoryType = createBehaviorSubject(HistoryType("", ""))
    val historyTypes = createBehaviorSubject(ArrayList<HistoryType>())
    /**
     * Date range that openDetailScreen reads as the filter's start (from) and end (to).
     */
    val selectedTransfer = createBehaviorSubject(WalletTransferInput("", ""))

    val openFragment: a_2<Fragment> = createSubject()

    val historyMaster = createSubject<SelectionResult>()
    val historyData: a_2<HistoryData> = createSubject()
    val transferSubmit: b_2<WalletTransferInput> = createPublishSubject()
    val paymentEvent: b_2<DropdownField> = createPublishSubject()
    val paymentTypeSelected: b_2<Unit> = createPublishSubject()
    val historySelected: b_2<HistoryData> = createPublishSubject()
    val unitEvent: b_2<Unit> = createPublishSubject()
    val stringEvent: b_2<String> = createPublishSubject()

    fun fetchHistoryMaster() {
        val language = sessionManager.getCurrency()?.selectedLanguage
        val currency = sessionManager.getCurrency()?.currency
        state.f(LoadingState.LOADING)

        // Requests master data with fixed extra arguments (empty strings and 1); failures go to
        // handleError.
        subscribeResult(repository.getMasterData(language, currency, "",1,"",""), {
            if (checkResponse(it)) {
                this.selectedHistoryType.f(HistoryType("", ""))
                // The screen opens before any loaded type is chosen, so this fragment's filter
                // carries the blank type set just above.
                openDetailScreen()
                // An empty or missing list leaves historyTypes and the blank selection untouched.
                if (!it.data?.historyType.isNullOrEmpty()) {
                    it.data?.historyType?.let {
                        this.historyTypes.f(it)
                        historyTypes.m()?.let {
                            (it.firstOrNull())?.let { d ->
                                this.selectedHistoryType.f(d)
                            }
                        }
                    }
                }
            }
        }, { handleError(it) })
    }

    fun openDetailScreen() {
        // Each call builds a new filter and a new HistoryFragment and stores the filter under the
        // "OBJECT" key, the same key HistoryResultHandler reads from intents.
        val bundle = HistoryFilter().apply {
            this.historyType = selectedHistoryType.m()
            this.startDate = selectedTransfer.m()?.from
            this.endDate = selectedTransfer.m()?.to
        }

        val fragment = HistoryFragment()
        fragment.arguments = Bundle().apply {
            putSerializable("OBJECT", bundle)
        }
        openFragment.f(fragment)
    }
}
