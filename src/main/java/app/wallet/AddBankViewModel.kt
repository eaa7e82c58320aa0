package app.wallet

import android.app.Application
import app.base.BaseViewModel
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

/**
 * Holds the add-bank screen's state. Bank and crypto choices are filled from the last bank list
 * cover.
 */
class AddBankViewModel(
    application: Application,
    sessionManager: SessionManager,
    repository: AccountRepository,
    signatureManager: SignatureGenerator,
    eventSubscribeManager: EventPublisher,
) : BaseViewModel(application) {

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

    val bankListCover = createSubject<GetBankListCover?>()
    val paymentTypes = createSubject<ArrayList<PaymentType?>?>()
    /**
     * Starts with a placeholder object rather than null, so observers of the selection never
     * receive null at first.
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

    /**
     * Does nothing to the lists if no cover has been received yet. Each field is copied only when
     * present.
     */
    fun updateBankList() {

        bankListCover.value
            ?.let { bankListCover ->
                bankListCover.banks?.let { banks.accept(it) }
                bankListCover.bankHolderName?.let { bankHolderName.accept(it) }
            }

        // Reads banks after the copy above, so the first bank of the new list is preselected. An
        // empty list keeps the previous selection.
        banks.value?.firstOrNull()?.let { selectedBank.accept(it) }
    }

    /**
     * Same order as updateBankList: copy the list and holder name first, then preselect the first
     * crypto entry.
     */
    fun updateCryptoList() {
        bankListCover.value?.cryptoConversionData?.let { cryptoList.accept(it) }
        bankListCover.value?.bankHolderName?.let { bankHolderName.accept(it) }
        cryptoList.value?.firstOrNull()?.let { selectedCrypto.accept(it) }

    }

    companion object {
        /**
         * Takes the view model as a parameter so callbacks such as BankAddedCallback can trigger a
         * refetch.
         */
        fun fetchBankList(vm: AddBankViewModel) {
            val language = vm.session.getCurrency()?.selectedLanguage
            val currency = vm.session.getCurrency()?.currency

            vm.state.accept(LoadingState.DISPLAY_LOADING)
            // Success only goes through handleResponse. Nothing in this call stores the result in
            // bankListCover.
            vm.subscribeResult(
                vm.repository.getBankList(language, currency),
                { vm.handleResponse(it) },
                { vm.handleError(it) }
            )
        }
    }
}
