/*
 * Holds the transfer screen's state as subjects that the handler classes read and write, and
 * starts its two loading requests. fetchAutoTransferStatus reads the auto-transfer flag first and,
 * only on success, chains into fetchTransferData, so transfer data always loads second on that
 * path. Form fields, their validation results and events such as promotionDialog and refreshEvent
 * live here so that handlers holding only a view-model reference can reach them.
 */
package app.wallet

import android.app.Application
import app.api.WalletApi
import app.base.BaseViewModel
import app.base.DropdownField
import app.base.LoadingState
import com.evneren.eubet.server.response.ErrorInfo
import com.evneren.eubet.server.response.JsonGetAutoTransfer
import com.evneren.eubet.server.response.TransferDataCover
import app.core.EventPublisher
import app.core.SessionManager
import app.core.SignatureGenerator
import app.model.HistoryEntry
import app.model.TransferData
import app.network.ApiClient
import app.repository.TransferRepository
import app.ui.ValidateResult
import app.ui.createBehaviorSubject
import app.ui.createPublishSubject
import app.ui.createSubject

class TransferViewModel2(
    application: Application,
    val sessionManager: SessionManager,
    val repository: TransferRepository,
    val signatureManager: SignatureGenerator,
    val eventSubscribeManager: EventPublisher,
) : BaseViewModel(application) {

    val transferData = createSubject<TransferDataCover>()
    val promotionList = createSubject<ArrayList<HistoryEntry?>>()
    /**
     * loading starts true and both auto-transfer flags start false; these three are the only
     * subjects given initial values.
     */
    val loading = createBehaviorSubject<Boolean>(true)
    val autoTransferEnabled = createBehaviorSubject<Boolean>(false)
    val amount = createSubject<String>()
    val autoTransferUpdating = createBehaviorSubject<Boolean>(false)
    val selectedPromotion = createSubject<HistoryEntry?>()
    val promoCode = createSubject<String>()
    val signature = createSubject<String>()
    val amountError = createSubject<ValidateResult>()
    val fromWalletError = createSubject<ValidateResult>()
    val toWalletError = createSubject<ValidateResult>()
    val promoCodeError = createSubject<ValidateResult>()
    val transferError = createSubject<ValidateResult>()
    val selectedPromotionItem = createSubject<HistoryEntry?>()
    val promotionDialog = createPublishSubject<DropdownField>()
    val fromWallet = createSubject<TransferData?>()
    val toWallet = createSubject<TransferData?>()
    val walletSelectEvent = createPublishSubject<TransferData>()
    val refreshEvent = createPublishSubject<Unit>()
    val transferResult = createSubject<TransferData>()
    /**
     * Alias for eventSubscribeManager, read on each access.
     */
    val eventManager get() = eventSubscribeManager

    fun fetchAutoTransferStatus() {

        val language = sessionManager.currency?.selectedLanguage
        val currency = sessionManager.currency?.currency

        // state receives LOADING here and again in fetchTransferData, unlike the DISPLAY_LOADING
        // used before transfers.
        state.f(LoadingState.LOADING)

        val apiResult =
            ApiClient.createService(WalletApi::class.java).getAutoTransfer(language, currency)
        subscribeResult(apiResult, object : (JsonGetAutoTransfer) -> Unit {
            override fun invoke(it: JsonGetAutoTransfer) {
                if (checkResponse(it)) {
                    // A missing data or autoTransfer field skips the call on autoTransferEnabled.
                    it.data?.autoTransfer?.let { autoTransfer ->
                        autoTransferEnabled.f(autoTransfer)
                    }
                    // Transfer data is fetched only after a passing auto-transfer response; a
                    // failed check or an error leaves it unloaded.
                    fetchTransferData(this@TransferViewModel2)
                }
            }
        }, object : (ErrorInfo) -> Unit {
            override fun invoke(p1: ErrorInfo) {
                handleError(p1)
            }
        })
    }

    fun fetchTransferData() = fetchTransferData(this)

    companion object {
        // Takes the view model explicitly: the anonymous success callback above calls it with
        // this@TransferViewModel2, and the instance overload delegates here.
        fun fetchTransferData(viewModel: TransferViewModel2) {

            viewModel.state.f(LoadingState.LOADING)

            val apiResult = ApiClient.createService(WalletApi::class.java).getTransfer()
            viewModel.subscribeResult(apiResult, TransferSuccessHandler(viewModel), WalletErrorHandler(viewModel))
        }
    }
}
