/*
 * Backs the add-bank dialog: it keeps the form's state in subjects, routes the screen's input
 * streams to handler objects, and offers Output and Navigation views over the same subjects. Once
 * setupInput has attached the handlers, the handlers, the event-bus results and fetchBankList
 * write the subjects, and the screen reads them through getOutput and getNavigation.
 * updateBankList and updateCryptoList copy lists out of the stored bankListCover and preselect
 * their first item. Several subjects are also read under other names, so one write reaches more
 * than one output: addBankState feeds bankError and getAccountNameError, and cryptoAddState feeds
 * phoneNumberError and getPhoneNumberError.
 */
package app.wallet

import android.app.Application
import app.base.BaseViewModel
import com.evneren.eubet.util.DisposeBag
import io.reactivex.rxjava3.core.Observable
import app.base.DropdownField
import app.base.LoadingState
import app.base.SelectionResult
import app.core.EventPublisher
import app.core.SessionManager
import app.core.SignatureGenerator
import app.repository.AccountRepository
import app.ui.ValidateResult
import app.ui.createBehaviorSubject
import app.ui.createPublishSubject
import app.ui.createSubject
import com.evneren.eubet.server.response.Bank
import com.evneren.eubet.server.response.CryptoConversionData
import com.evneren.eubet.server.response.GetBankListCover
import com.evneren.eubet.server.response.PaymentType

class AddBankViewModel(
    application: Application,
    sessionManager: SessionManager,
    repository: AccountRepository,
    signatureManager: SignatureGenerator,
    eventSubscribeManager: EventPublisher,
) : BaseViewModel(application) {

    /**
     * Public because the companion's fetchBankList reads session and repository through its vm
     * parameter; all four are set once in init from the constructor arguments.
     */
    val session: SessionManager
    val repository: AccountRepository
    val signatureManager: SignatureGenerator
    val eventSubscribeManager: EventPublisher

    init {
        this.session = sessionManager
        this.repository = repository
        this.signatureManager = signatureManager
        this.eventSubscribeManager = eventSubscribeManager
    }

    /**
     * Latest bank-list response; updateBankList and updateCryptoList read its current value, and
     * no line of this class accepts into it directly.
     */
    val bankListCover = createSubject<GetBankListCover?>()
    val paymentTypes = createSubject<ArrayList<PaymentType?>?>()
    /**
     * Seeded with an empty PaymentType, so the selection starts from a placeholder rather than
     * null; selectedBank and selectedCrypto are seeded the same way.
     */
    val selectedPaymentType = createBehaviorSubject<PaymentType?>(PaymentType("", ""))
    val banks = createSubject<ArrayList<Bank?>?>()
    val selectedBank = createBehaviorSubject<Bank?>(Bank("", ""))
    val bankHolderName = createSubject<String?>()
    val accountNumber = createSubject<String?>()
    val cryptoList = createSubject<java.util.ArrayList<CryptoConversionData?>?>()
    val selectedCrypto = createBehaviorSubject<CryptoConversionData?>(CryptoConversionData("", ""))
    val amountText = createSubject<String?>()
    val feeText = createSubject<String?>()
    val currencyText = createSubject<String?>()
    val rateText = createSubject<String?>()
    val addBankState = createSubject<ValidateResult?>()
    val deleteBankState = createSubject<ValidateResult?>()
    val updateBankState = createSubject<ValidateResult?>()
    val bankSelectState = createSubject<ValidateResult?>()
    val cryptoSelectState = createSubject<ValidateResult?>()
    val cryptoAddState = createSubject<ValidateResult?>()
    val submitState = createSubject<SelectionResult?>()
    val navigateEvent = createPublishSubject<DropdownField?>()
    val depositAmountEvent = createPublishSubject<String?>()
    val showSuccessEvent = createPublishSubject<Unit?>()
    val showErrorEvent = createPublishSubject<Unit?>()
    val refreshEvent = createPublishSubject<Unit?>()
    val closeEvent = createPublishSubject<Unit?>()
    val clearEvent = createPublishSubject<Unit?>()
    val bankText = createSubject<String?>()
    /** The bank check of the "bank" form (submit requires it). */
    val bankError get() = addBankState
    /**
     * Another name for updateBankState, not a separate subject.
     */
    val cryptoError get() = updateBankState
    /** The phone-number check of the "paynow" form, where the server's account-number error also goes. */
    val phoneNumberError get() = cryptoAddState

    fun updateBankList() {

        // Example: a cover with banks [A, B] and holder "X" pushes [A, B] to banks, "X" to
        // bankHolderName, then selects A; a null cover or null field leaves that subject as it
        // was.
        bankListCover.value
            ?.let { bankListCover ->
                bankListCover.banks?.let { banks.accept(it) }
                bankListCover.bankHolderName?.let { bankHolderName.accept(it) }
            }

        // Reads banks back after the copy above, so with a null cover it still picks the first of
        // the earlier list; an empty list leaves selectedBank unchanged.
        banks.value?.firstOrNull()?.let { selectedBank.accept(it) }
    }

    fun updateCryptoList() {
        // Same pattern for crypto: copy the list, refresh the holder name, then preselect the
        // first entry, which stays as it was if the list is empty.
        bankListCover.value?.cryptoConversionData?.let { cryptoList.accept(it) }
        bankListCover.value?.bankHolderName?.let { bankHolderName.accept(it) }
        cryptoList.value?.firstOrNull()?.let { selectedCrypto.accept(it) }

    }

    /**
     * Delegates to the companion version, which BankAddedCallback also calls after a bank is
     * added.
     */
    fun fetchBankList() = fetchBankList(this)

    // The add-bank screen's input and outputs (AddBankDialogFragment).
    val openFilePickerEvent = createPublishSubject<Unit>()
    val removeReceiptEvent = createPublishSubject<Unit>()
    /** Written by nothing in the tree yet: text the screen copies to the clipboard. */
    val copyEvent = createPublishSubject<String>()
    /** Written by nothing in the tree yet: the PayNow account-name check. */
    val paynowAccountNameError = createSubject<ValidateResult>()

    /** The screen's streams. */
    interface Input {
        fun disposeBag(): DisposeBag
        fun bankListCover(): Observable<GetBankListCover>
        fun paymentTypeClick(): Observable<Unit>
        fun bankClick(): Observable<Unit>
        fun accountNameChange(): Observable<CharSequence>
        fun accountNoChange(): Observable<CharSequence>
        fun cryptoCurrencyClick(): Observable<Unit>
        fun cryptoAddressChange(): Observable<CharSequence>
        fun paynowBankClick(): Observable<Unit>
        fun phoneNumberChange(): Observable<CharSequence>
        fun uploadReceiptClick(): Observable<Unit>
        fun receiptBase64(): Observable<String>
        fun removeReceiptClick(): Observable<Unit>
        fun clearClick(): Observable<Unit>
        fun confirmClick(): Observable<Unit>
    }

    /**
     * Wires the screen's streams to the add-bank handlers. The picked option comes back on the
     * event bus (ResultHandler 0). paynowBankClick has no handler.
     */
    fun setupInput(input: Input) {
        // Adopts the screen's bag before the observe calls below run.
        disposeBag.accept(input.disposeBag())
        observe(input.bankListCover(), BankAccountObserver(this, 0))
        observe(input.paymentTypeClick(), PaymentOptionsConsumer(this, 1))
        observe(input.bankClick(), FieldEventConsumer(this, 1))
        observe(input.accountNameChange(), BankFormConsumer(this, 1))
        observe(input.accountNoChange(), BankAccountObserver(this, 1))
        observe(input.cryptoCurrencyClick(), CryptoDropdownConsumer(this, 1))
        observe(input.cryptoAddressChange(), CryptoDropdownConsumer(this, 0))
        // Phone-number text goes into rateText as a String, since rateText carries String? and the
        // input emits CharSequence.
        observe(input.phoneNumberChange().map { it.toString() }, rateText)
        observe(input.uploadReceiptClick(), openFilePickerEvent)
        observe(input.receiptBase64(), PaymentOptionsConsumer(this, 0))
        // The same click stream is subscribed twice: this one writes "" to currencyText, the next
        // fires removeReceiptEvent.
        observe(input.removeReceiptClick().map { "" }, currencyText)
        observe(input.removeReceiptClick(), removeReceiptEvent)
        observe(input.clearClick(), BankFormConsumer(this, 0))
        observe(input.confirmClick(), BankAccountObserver(this, 2))
        // Unlike the lines above, this source comes from eventSubscribeManager, not from the
        // screen's Input.
        observe(eventSubscribeManager.events, ResultHandler(this, 0))
    }

    inner class Output {
        /**
         * A null selection or null label yields "" rather than a null string.
         */
        fun getPaymentTypeName(): Observable<String> = selectedPaymentType.map { it?.label.orEmpty() }
        fun getBankName(): Observable<String> = selectedBank.map { it?.name.orEmpty() }
        /** The bank form's bank check. */
        fun getAccountNameError(): Observable<ValidateResult> = bankError.ofType(ValidateResult::class.java)
        /**
         * map { } turns each Unit? item into Unit.
         */
        fun getClearEvent(): Observable<Unit> = clearEvent.map { }
        fun getAccountNoError(): Observable<ValidateResult> = deleteBankState.ofType(ValidateResult::class.java)
        fun getCryptoCurrencyName(): Observable<String> = selectedCrypto.map { it?.name.orEmpty() }
        fun getCryptoAddressError(): Observable<ValidateResult> = bankSelectState.ofType(ValidateResult::class.java)
        fun getPhoneNumberError(): Observable<ValidateResult> = phoneNumberError.ofType(ValidateResult::class.java)
        fun getPaynowAccountNameError(): Observable<ValidateResult> = paynowAccountNameError
        /** The server's error for the QR image, as text. */
        fun getReceiptError(): Observable<String> = cryptoSelectState.map { it?.errorMessage.orEmpty() }
    }

    inner class Navigation {
        fun getDismissEvent(): Observable<Unit> = closeEvent.map { }
        fun getOpenFilePickerEvent(): Observable<Unit> = openFilePickerEvent
        /** Messages for the user; dialogs show no other view of them. */
        fun getShowToastEvent(): Observable<String> = message.filter { it.isNotEmpty() }
        fun getCopyEvent(): Observable<String> = copyEvent
        fun getRemoveReceiptEvent(): Observable<Unit> = removeReceiptEvent
        /** The QR upload shows for the crypto payment type only. */
        fun getCryptoQrVisibility(): Observable<Boolean> = selectedPaymentType.map { it?.id == "crypto" }
    }

    /**
     * Each call builds a new Output, but every instance reads the same subjects of this view
     * model, so the screen may hold any of them.
     */
    fun getOutput() = Output()

    fun getNavigation() = Navigation()

    companion object {
        fun fetchBankList(vm: AddBankViewModel) {
            // Both are null when the session has no currency; they are read once and reused for
            // both requests below.
            val language = vm.session.getCurrency()?.selectedLanguage
            val currency = vm.session.getCurrency()?.currency

            // Loading is signalled before the bank-list request is sent.
            vm.state.accept(LoadingState.DISPLAY_LOADING)
            // Success goes through handleResponse, then the profile, whose banks the screens list,
            // is stored (ProfileResponseHandler) and the screen closes (FieldEventConsumer 0).
            // Nothing in this call stores the result in bankListCover.
            vm.subscribeResult(
                vm.repository.getBankList(language, currency),
                { if (vm.handleResponse(it)) vm.subscribeResult(vm.repository.getMyProfile(language, currency),
                    { p -> ProfileResponseHandler(vm)(p); FieldEventConsumer(vm, 0).a(Unit) }, { vm.handleError(it) }) },
                { vm.handleError(it) }
            )
        }
    }
}
