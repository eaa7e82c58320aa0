package app.wallet

import android.app.Application
import app.api.WalletApi
import app.base.BaseViewModel
import app.base.LoadingState
import app.core.SessionManager
import app.network.ApiClient
import app.repository.TransferRepository
import app.ui.createPublishSubject
import app.ui.createSubject
import app.util.AmountFormatter
import com.evneren.eubet.server.response.GameBalance
import deposit.CallbackDispatcher
import deposit.CallbackDispatcher2
import deposit.RefreshInputs

/**
 * ViewModel for the pre-transfer screen.
 *
 * Emits:
 *  - [turnover] : formatted total turnover
 *  - [gameBalances] : game balances of the response
 */
class PreTransferViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val repository: TransferRepository
) : BaseViewModel(application) {

    val turnover: ni.a_2<String> = createSubject()
    val gameBalances: ni.a_2<ArrayList<GameBalance>> = createSubject()
    val refreshEvent: ni.b_2<Unit> = createPublishSubject()

    /**
     * The sheet's load signal and its refresh icon both load the balances again; the close icon
     * dismisses the sheet.
     */
    fun bindBinding(inputs: RefreshInputs) {
        disposeBag.accept(inputs.disposeBag)
        observe(inputs.owner.showLoadingSubject, CallbackDispatcher2(3, this))
        observe(inputs.refreshClicks, CallbackDispatcher(11, this))
        subscribeSafely(inputs.closeClicks) { inputs.owner.dismiss() }
    }

    /**
     * Call the pre-transfer API and populate reactive outputs.
     */
    fun loadPreTransfer() {
        // Loading is posted before the request is built, so it is set even if the call fails at
        // once.
        state.f(LoadingState.LOADING)

        // Both values are null when no currency is stored, and are passed on as null.
        val language = sessionManager.currency?.selectedLanguage
        val currencyCode = sessionManager.currency?.currency

        subscribeResult(
            ApiClient.createService(WalletApi::class.java)
                .getPreTransfer(language, currencyCode, ""),
            { response ->
                if (checkSuccess(response)) {
                    // A missing total turnover is formatted as zero rather than left blank.
                    val raw = response.data?.totalTurnover ?: 0.0
                    turnover.f(AmountFormatter.format(raw))

                    // Game balances are emitted only when checkEmpty accepts the list; otherwise
                    // the last emitted list stays.
                    if (checkEmpty(response.data?.gameBalance)) {
                        response.data?.gameBalance?.let { gameBalances.f(it) }
                    }
                }
            },
            { handleError(it) }
        )
    }
}
