package app.wallet

import android.app.Application
import app.base.BaseViewModel
import io.reactivex.rxjava3.core.Observable
import u5.WalletBindings
import app.base.LoadingState
import app.model.FundsAction
import app.core.SessionManager
import app.core.SignatureGenerator
import app.repository.TransferRepository
import app.rx.BehaviorRelay
import app.rx.EventSubject
import app.ui.createBehaviorSubject
import app.ui.createPublishSubject
import app.ui.createSubject
import app.ui.toBehaviorSubject
import app.util.AmountFormatter
import com.evneren.eubet.server.response.HistoryData

/**
 * Extends [BaseViewModel] and manages the auto transfer setting, the balance display
 * and the latest transfer history.
 *
 * @property sessionManager Provides the current user and currency data.
 * @property repository Performs the transfer-related API calls.
 * @property signatureManager Builds request signatures.
 */
class AutoTransferViewModel(application: Application, sessionManager: SessionManager, repository: TransferRepository, signatureManager: SignatureGenerator) :
    BaseViewModel(application) {
    val sessionManager: SessionManager
    val repository: TransferRepository
    val signatureManager: SignatureGenerator

    // Defining various BehaviorRelay and EventSubject to manage the state and respond to user events
    val languageState: BehaviorRelay<String?>
    val currencyState: BehaviorRelay<String?>
    val autoTransferState: BehaviorRelay<Boolean?>
    val balanceState: BehaviorRelay<String?>
    val balanceTextState: BehaviorRelay<String?>
    val balanceVisibleState: BehaviorRelay<Boolean?>
    val historyState: BehaviorRelay<ArrayList<HistoryData>?>
    val selectedHistoryState: BehaviorRelay<Boolean?>
    val navigationEvent: EventSubject<FundsAction>
    val refreshEvent: EventSubject<Unit?>
    val transferSuccessEvent: EventSubject<Unit?>
    val historySelectEvent: EventSubject<HistoryData?>
    val noCurrencyEvent: EventSubject<Unit?>
    val lineUrlEvent: EventSubject<String?>
    val historyRefreshEvent: EventSubject<Unit?>
    val optionEnabledState: BehaviorRelay<Boolean?>
    val optionCheckedState: BehaviorRelay<Boolean?>
    /** The promotion-transfer flag of the home cover, read when the wallet screen loads. */
    val flagState: BehaviorRelay<Boolean> = createSubject()
    /**
     * Closes the history detail drawer; the home-cover load also posts here whether the EU9 bank
     * (interest) is on.
     */
    val dismissState: BehaviorRelay<Boolean> = createSubject()
    /** The "view all" history link. */
    val openHistory: EventSubject<Unit> = createPublishSubject()
    /** Written by nothing in the tree yet: the game balance text of the wallet screen. */
    val gameBalance: BehaviorRelay<String> = createSubject()

    // The wallet screen's outputs, read from the states above.
    val enableAutoTransfer: Observable<Boolean> get() = autoTransferState.map { it == true }
    val mainBalance get() = balanceTextState
    /** updateBalanceText clears the flag when it shows the amount, so a false flag means visible. */
    val isBalanceVisible: Observable<Boolean> get() = balanceVisibleState.map { it != true }
    val historyList get() = historyState
    val isWalletRefreshing: Observable<Boolean> get() = state.map { it == LoadingState.DISPLAY_LOADING }
    val isHistoryEmpty: Observable<Boolean> get() = historyState.map { it.isNullOrEmpty() }
    /** Auto transfer is offered when the home cover turns promotion transfer on. */
    val isAutoTransferVisible get() = flagState
    val openDeposit: Observable<FundsAction> get() = navigationEvent.filter { it == FundsAction.DEPOSIT }
    val openTransfer: Observable<FundsAction> get() = navigationEvent.filter { it == FundsAction.TRANSFER }
    val openWithdraw: Observable<FundsAction> get() = navigationEvent.filter { it == FundsAction.WITHDRAW }
    val historySelect get() = historySelectEvent

    init {
        this.sessionManager = sessionManager
        this.repository = repository
        this.signatureManager = signatureManager
        languageState = sessionManager.currency?.selectedLanguage?.toBehaviorSubject<String?>() ?: createSubject()
        currencyState = sessionManager.currency?.currency?.toBehaviorSubject<String?>() ?: createSubject()
        autoTransferState = createBehaviorSubject<Boolean?>(false)
        balanceState = createSubject<String?>()
        balanceTextState = createSubject<String?>()
        balanceVisibleState = createBehaviorSubject<Boolean?>(false)
        historyState = createSubject<ArrayList<HistoryData>?>()
        selectedHistoryState = createBehaviorSubject<Boolean?>(false)
        navigationEvent = createPublishSubject<FundsAction>()
        refreshEvent = createPublishSubject<Unit?>()
        transferSuccessEvent = createPublishSubject<Unit?>()
        historySelectEvent = createPublishSubject<HistoryData?>()
        noCurrencyEvent = createPublishSubject<Unit?>()
        lineUrlEvent = createPublishSubject<String?>()
        historyRefreshEvent = createPublishSubject<Unit?>()
        optionEnabledState = createSubject<Boolean?>()
        optionCheckedState = createSubject<Boolean?>()
        createPublishSubject<Unit?>()
    }

    /** Wires the wallet screen's clicks to their handlers. */
    fun setupInput(input: WalletBindings) {
        disposeBag.accept(input.disposeBag)
        observe(input.viewModelInput, AutoTransferHandler(this, 0))
        observe(input.balanceClicks, WithdrawOptionHandler(this, 1))
        observe(input.autoTransferClicks, AutoTransferHandler(this, 1))
        observe(input.eu9BankClicks, DepositOptionHandler(this, 0))
        observe(input.refreshWalletClicks, WalletActionConsumer(this, 1))
        observe(input.depositClicks, HomeCoverObserver(this, 2))
        observe(input.transferClicks, DepositOptionHandler(this, 2))
        observe(input.withdrawClicks, WithdrawOptionHandler(this, 2))
        observe(input.viewAllHistoryClicks, openHistory)
        observe(input.liveChatClicks, WalletActionConsumer(this, 0))
        // The close posts the EU9 flag that the home cover left, so the drawer shuts and the
        // shortcut keeps its state.
        observe(input.closeImageClicks.map { dismissState.value == true }, dismissState)
        observe(input.reloadEvents, HomeCoverObserver(this, 0))
        observe(input.retryEvents, HomeCoverObserver(this, 1))
        observe(refreshEvent, DepositOptionHandler(this, 1))
    }

    /**
     * Fetches auto transfer status and history data.
     * Updates state and subscribes to events for data changes.
     */
    fun fetchAutoTransfer() {
        // The history request is made only after the auto transfer response passes checkSuccess. A
        // failure there skips the history entirely.
        state.accept(LoadingState.DISPLAY_LOADING) // Set loading state
        // Language and currency are read once for the first request. The nested request reads them
        // again when it starts.
        val language = languageState.value
        val currency = currencyState.value

        subscribeResult(
            repository.getAutoTransfer(language, currency),
            {
                if (checkSuccess(it)) {
                    // A null autoTransfer value leaves the previous state unchanged.
                    it.data?.autoTransfer?.let { autoTransferState.accept(it) }
                    // The balance falls back to 0.0 when no user cover exists, so formatting
                    // always gets a number.
                    balanceState.accept(
                        AmountFormatter.format(
                            sessionManager.userCover?.balance ?: 0.0
                        )
                    )
                    // This call flips the visibility flag, so every successful fetch changes
                    // whether the balance is masked.
                    updateBalanceText()

                    // The state moves to LOADING before the history request, and HistoryHandler or
                    // ErrorHandler then handles the outcome.
                    state.accept(LoadingState.LOADING) // Update loading state
                    subscribeResult(
                        repository.getLatestHistory(languageState.value, currencyState.value),
                        HistoryHandler(this),
                        ErrorHandler(this)
                    )
                }
            },
            { handleError(it) }
        )
    }

    /**
     * Each call alternates the display. When the flag is true it shows the currency and amount and
     * clears the flag. Otherwise it shows the masked text and sets the flag. A null flag counts as
     * false.
     */
    fun updateBalanceText() {
        if (balanceVisibleState.value == true) {
            // With no currency in the session, the text starts with "null". An unset balance also
            // prints as "null".
            balanceTextState.accept("${sessionManager.currency?.currency} ${balanceState.value.toString()}")
            balanceVisibleState.accept(false)
        } else {
            balanceTextState.accept("${sessionManager.currency?.currency}  ******")
            balanceVisibleState.accept(true)
        }
    }
}
