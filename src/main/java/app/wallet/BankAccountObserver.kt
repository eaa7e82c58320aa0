/*
 * Routes add-bank form events into AddBankViewModel, with observerId choosing the role of each
 * instance: 0 takes the bank list cover, 1 the typed account number, 2 the submit click, and 3 or
 * any other id a validation result. A submit binds the validation streams for the selected payment
 * type once, then builds signed AddBankParams and calls addBank only when that type's validation
 * states pass. The observers with ids 3 and 4 are created by the submit branch, and boundTypes
 * belongs to each instance, so the one-time binding holds only while the same id 2 object keeps
 * receiving the clicks.
 */
package app.wallet

import com.evneren.eubet.R
import com.evneren.eubet.server.body.AddBankParams
import com.evneren.eubet.server.response.GetBankListCover
import app.api.AccountApi
import app.base.CallbackDispatcherAlt
import app.base.ClickHandler
import app.base.LoadingState
import app.core.SignatureGenerator
import app.network.ApiClient
import app.auth.NonEmptyTextFilter
import app.ui.allValid
import app.ui.listener.FunctionCallback
import app.ui.updateValidation
import io.reactivex.rxjava3.functions.Consumer

// ========================================================================
// ADD BANK FLOW OBSERVER
// ========================================================================

class BankAccountObserver(private val viewModel: AddBankViewModel, private val observerId: Int) : Consumer<Any?> {
    /** The payment types whose checks are already bound; each stays live after its first submit. */
    private val boundTypes = HashSet<String>()

    override fun accept(value: Any?) {
        when (observerId) {
            0 -> {
                // The cast throws ClassCastException if the stream feeding id 0 emits anything
                // other than a GetBankListCover.
                val cover: GetBankListCover = value as GetBankListCover

                viewModel.bankListCover.accept(cover)
                viewModel.bankListCover.value?.paymentType?.let { viewModel.paymentTypes.accept(it) }
                // The first payment type becomes the selection; a missing or empty list leaves
                // selectedPaymentType unchanged, and the when below then still runs on the earlier
                // selection.
                viewModel.paymentTypes.value?.firstOrNull()?.let { viewModel.selectedPaymentType.accept(it) }

                // Only "bank", "crypto" and "paynow" are handled; any other id does nothing
                // further.
                when(viewModel.selectedPaymentType.value?.id){
                    "bank" ->{
                        viewModel.updateBankList()
                    }
                    "crypto" ->{
                        viewModel.updateCryptoList()
                    }
                    "paynow" ->{
                        viewModel.bankListCover.value?.let { it ->
                            it.bankHolderName?.let { name ->
                                viewModel.bankHolderName.accept(name)
                            }
                        }
                    }
                }

            }
            1 -> {
                val it: String = (value as CharSequence).toString()

                viewModel.accountNumber.accept(it)
            }
            2 -> {
                (value as Unit)
                when (viewModel.selectedPaymentType.value?.id) {
                    "bank" -> {
                        // HashSet.add returns true only the first time a type is seen, so the
                        // stream bindings below are made once per type per instance, and later
                        // submits only re-check validity.
                        if (boundTypes.add("bank")) {
                            viewModel.observe(
                                viewModel.selectedBank.map(ClickHandler(8, BankWithNamePredicate as (Any?) -> Any?)),
                                BankFormConsumer(viewModel, 2)
                            )
                            viewModel.observe(
                                viewModel.accountNumber.map(CallbackDispatcherAlt(9, NonEmptyTextFilter as (Any?) -> Any?)),
                                BankAccountObserver(viewModel, 3)
                            )
                        }

                        // The request is sent only when allValid accepts both states;
                        // deleteBankState is the one updated by the id 3 observer bound just
                        // above.
                        if (allValid(listOf(viewModel.addBankState, viewModel.deleteBankState))) {
                            AddBankParams().apply {
                                language = viewModel.session.getCurrency()?.selectedLanguage
                                cur = viewModel.session.getCurrency()?.currency
                                bankName = viewModel.selectedBank.value?.id
                                bankAccNo = viewModel.accountNumber.value
                                paymentType = viewModel.selectedPaymentType.value?.id

                                // The signed text is the bank id followed directly by the account
                                // number, e.g. id "B7" and "12345" give "B712345"; a null part is
                                // rendered as the text "null" by the string template.
                                signature = SignatureGenerator.buildSignature(viewModel.signatureManager, "${viewModel.selectedBank.value?.id}${viewModel.accountNumber.value}")
                            }.run {
                                viewModel.state.accept(LoadingState.DISPLAY_LOADING)
                                viewModel.subscribeResult(ApiClient.createService(AccountApi::class.java).addBank(this), BankAddedCallback(viewModel), BankAccErrorLambda(viewModel))
                            }
                        }
                    }
                    "crypto" -> {
                        if (boundTypes.add("crypto")) {
                            viewModel.observe(
                                viewModel.selectedCrypto.map(ClickHandler(9, CryptoNameFilter as (Any?) -> Any?)),
                                BankFormConsumer(viewModel, 3)
                            )
                            viewModel.observe(
                                viewModel.amountText.map(CallbackDispatcherAlt(10, NonEmptyTextFilter as (Any?) -> Any?)),
                                BankAccountObserver(viewModel, 4)
                            )
                        }
                        // The crypto path checks cryptoError and bankSelectState; the latter is
                        // updated by the id 4 observer bound just above, which falls into the else
                        // branch below.
                        if (allValid(listOf(viewModel.cryptoError, viewModel.bankSelectState))) {
                            AddBankParams().apply {
                                language = viewModel.session.getCurrency()?.selectedLanguage
                                cur = viewModel.session.getCurrency()?.currency
                                bankName = viewModel.selectedCrypto.value?.id
                                bankAccNo = viewModel.amountText.value
                                paymentType = viewModel.selectedPaymentType.value?.id
                                // Besides id and address, the crypto request also carries feeText
                                // as the memo and currencyText as the QR image value.
                                cryptoMemo = viewModel.feeText.value
                                cryptoQrImage = viewModel.currencyText.value
                                // Signed text is the crypto id followed by amountText, e.g. "C1"
                                // and "abc" give "C1abc".
                                signature = SignatureGenerator.buildSignature(viewModel.signatureManager, "${viewModel.selectedCrypto.value?.id}${viewModel.amountText.value}")
                            }.run {
                                viewModel.state.accept(LoadingState.DISPLAY_LOADING)
                                viewModel.subscribeResult(ApiClient.createService(AccountApi::class.java).addBank(this), AddBankLambda(viewModel), CryptoErrorLambda(viewModel))
                            }
                        }
                    }
                    "paynow" -> {
                        if (boundTypes.add("paynow")) {
                            // Paynow validates a single field, and its results go to
                            // FieldEventConsumer rather than to this class.
                            viewModel.observe(viewModel.rateText.map(FunctionCallback(10, NonEmptyTextFilter as (Any?) -> Any?)), FieldEventConsumer(viewModel, 3))
                        }
                        if (allValid(listOf(viewModel.cryptoAddState))) {
                            AddBankParams().apply {
                                language = viewModel.session.getCurrency()?.selectedLanguage
                                cur = viewModel.session.getCurrency()?.currency
                                // bankName is filled with the payment type id and bankAccNo with
                                // rateText, so the signature covers the type id followed by
                                // rateText.
                                bankName = viewModel.selectedPaymentType.value?.id
                                bankAccNo = viewModel.rateText.value
                                paymentType = viewModel.selectedPaymentType.value?.id

                                signature = SignatureGenerator.buildSignature(viewModel.signatureManager, "${viewModel.selectedPaymentType.value?.id}${viewModel.rateText.value}")
                            }.run {
                                viewModel.state.accept(LoadingState.DISPLAY_LOADING)
                                viewModel.subscribeResult(ApiClient.createService(AccountApi::class.java).addBank(this), AddBankResponseHandler(viewModel), BankAccountErrorHandler(viewModel))
                            }
                        }
                    }
                }
            }
            // Boolean validity from the account-number stream bound in the bank branch; it is
            // passed with the account-number-required string to updateValidation on
            // deleteBankState.
            3 -> {
                val valid = value as Boolean
                viewModel.deleteBankState.updateValidation(R.string.account_no_is_required, valid)
            }
            else -> {
                // Every id other than 0 to 3 lands here, including 4 from the crypto branch, and
                // the value must be a Boolean or the cast throws.
                val valid = value as Boolean
                viewModel.bankSelectState.updateValidation(R.string.crypto_address_is_required, valid)
            }
        }
    }
}
