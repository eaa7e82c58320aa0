/*
 * Handles three kinds of event for the deposit screen of DepositViewModel2, chosen by caseIndex.
 * Index 0 checks the required inputs and builds a signed string payload from the current input
 * values. It then posts that payload to the endpoint named by the last path segment of
 * redirectUrl, handing success and failure to separate handler objects. Index 1 reads results from
 * a picker or another activity out of an ActionIntent, and any other index takes a form index
 * directly. Both form-selection paths set selectedFormIndex before calling updateSelectedForm.
 */
package app.wallet

import android.os.Build
import android.util.Log
import app.api.WalletApi
import app.base.LoadingState
import app.base.SelectionResult
import app.core.ActionIntent
import app.core.EventType
import app.core.SignatureGenerator
import app.network.ApiClient
import app.ui.validateResult
import com.evneren.eubet.R
import com.google.gson.Gson
import model.DepositValidationModel
import io.reactivex.rxjava3.functions.Consumer

class DepositFormConsumer(
    private val viewModel: DepositViewModel2,
    private val caseIndex: Int,
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (caseIndex) {
            0 ->  /* 1. Validate all required fields */ run {
                // One validation entry is collected for each required field whose value is null or
                // empty; optional fields are never checked.
                val outputs = ArrayList<DepositValidationModel>()
                // A null inputs list is treated as empty, which produces no errors.
                for (field in viewModel.inputs.value ?: ArrayList()) {
                    if (field?.isRequired == true) {
                        val entry = viewModel.inputValues.value?.get(field.name)
                        if (entry?.value.isNullOrEmpty()) {
                            outputs.add(
                                DepositValidationModel(
                                    field.name,
                                    validateResult(false, errorMessageId = R.string.this_field_is_required)
                                )
                            )
                        }
                    }
                }
                // The list is pushed even when it is empty, and the check below reads the size
                // back from inputOptions rather than from outputs.
                viewModel.inputOptions.accept(outputs)

                /* 2. Build payload only if no validation errors */
                if ((viewModel.inputOptions.value?.size ?: 0) == 0) {

                    // lang and cur come from the session's currency; if getCurrency() is null,
                    // toString on the null result stores the text "null".
                    val payload = HashMap<String, String>()
                    payload["lang"] = viewModel.sessionManager.getCurrency()?.selectedLanguage.toString()
                    payload["cur"] = viewModel.sessionManager.getCurrency()?.currency.toString()

                    // Every input with a non-null key and value is copied in after lang and cur,
                    // so an input named lang or cur would overwrite those entries.
                    viewModel.inputValues.value!!.forEach { (key, entry) ->
                        if (key != null && entry?.value != null) {
                            payload[key] = entry.value!!
                        }
                    }

                    /* 3. Generate signature based on which fields exist */
                    val signature = if (viewModel.inputValues.value!!["bank_id"]?.value.isNullOrEmpty()) {
                        // Without bank_id, the signed text depends on which field is present,
                        // checked in this order: gateway code plus amount, then method plus
                        // amount, then the crypto fields; with none of them the signature is
                        // empty. For example, method "card" and amount "100" sign "card100". A
                        // missing amount enters the template as "null".
                        if (!viewModel.inputValues.value!!["payment_gateway_code"]?.value.isNullOrEmpty()) {
                            SignatureGenerator.buildSignature(
                                viewModel.signatureManager,
                                "${viewModel.inputValues.value!!["payment_gateway_code"]?.value}${viewModel.inputValues.value!!["amount"]?.value}"
                            ) ?: ""
                        } else if (!viewModel.inputValues.value!!["method"]?.value.isNullOrEmpty()) {
                            SignatureGenerator.buildSignature(
                                viewModel.signatureManager,
                                "${viewModel.inputValues.value!!["method"]?.value}${viewModel.inputValues.value!!["amount"]?.value}"
                            ) ?: ""
                        } else if (!viewModel.inputValues.value!!["crypto_type"]?.value.isNullOrEmpty()) {
                            // Crypto puts the amount first, unlike the two cases above: amount
                            // "50", type "X" and name "Y" sign "50XY".
                            SignatureGenerator.buildSignature(
                                viewModel.signatureManager,
                                "${viewModel.inputValues.value!!["amount"]?.value}${viewModel.inputValues.value!!["crypto_type"]?.value}${viewModel.inputValues.value!!["crypto_name"]?.value}"
                            ) ?: ""
                        } else ""
                    } else {
                        // A non-empty bank_id takes precedence over every other field; a null
                        // result from buildSignature becomes an empty signature.
                        SignatureGenerator.buildSignature(
                            viewModel.signatureManager,
                            viewModel.inputValues.value!!["bank_id"]?.value ?: ""
                        ) ?: ""
                    }

                    payload["signature"] = signature
                    // The finished payload is pushed into inputStrings, and each request below
                    // reads it back from there.
                    viewModel.inputStrings.accept(payload)
                    // Only the payload keys are logged as JSON, not their values.
                    Log.wtf("zx", Gson().toJson(viewModel.inputStrings.value?.keys))

                    // The last path segment selects the endpoint, so ".../add-crypto-deposit"
                    // gives "add-crypto-deposit". A null URL or any other segment sends nothing
                    // and shows no loading state.
                    val segment = viewModel.redirectUrl.value?.split("/")?.last()

                    if (segment == "add-deposit") {
                        viewModel.state.accept(LoadingState.DISPLAY_LOADING)
                        // The full redirectUrl is passed as the request target, and each endpoint
                        // pairs its own success and error handlers.
                        viewModel.subscribeResult(
                            ApiClient.createService(WalletApi::class.java)
                                .addDeposit(
                                    viewModel.redirectUrl.value ?: "",
                                    viewModel.inputStrings.value ?: HashMap()
                                ),
                            DepositResponseHandler(viewModel),
                            WithdrawErrorLambda(viewModel)
                        )
                    } else if (segment == "add-payment-gateway-deposit") {
                        viewModel.state.accept(LoadingState.DISPLAY_LOADING)
                        viewModel.subscribeResult(
                            ApiClient.createService(WalletApi::class.java)
                                .addPaymentGatewayDeposit(
                                    viewModel.redirectUrl.value ?: "",
                                    viewModel.inputStrings.value ?: HashMap()
                                ),
                            PaymentGatewayLambda(viewModel),
                            GatewayErrorLambda(viewModel)
                        )
                    } else if (segment == "add-crypto-deposit") {
                        viewModel.state.accept(LoadingState.DISPLAY_LOADING)
                        viewModel.subscribeResult(
                            ApiClient.createService(WalletApi::class.java)
                                .addCryptoDeposit(
                                    viewModel.redirectUrl.value ?: "",
                                    viewModel.inputStrings.value ?: HashMap()
                                ),
                            CryptoDepositHandler(viewModel),
                            DepositErrorForwarder(viewModel)
                        )
                    }
                }
            }
            1 -> {
                // value must be an ActionIntent here; any other type throws ClassCastException at
                // this cast.
                val event = value as ActionIntent
                val result = event.intent

                // This branches on the action constant: a picked selection or a returned activity
                // result.
                when (event.action) {

                    EventType.SPINNER_SELECTION -> {
                        if (result != null) {
                            // From API 33 the typed getSerializableExtra overload is used. Older
                            // versions use the untyped call with a safe cast, so an extra of the
                            // wrong type is dropped instead of thrown.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                result.getSerializableExtra("OBJECT", SelectionResult::class.java)
                                    ?.let { viewModel.bankAccountType.accept(it) }
                            } else {
                                (result.getSerializableExtra("OBJECT") as? SelectionResult)
                                    ?.let { viewModel.bankAccountType.accept(it) }
                            }

                        }
                    }

                    EventType.ACTIVITY_RESULT -> {
                        if (result != null) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                // Int::class.javaObjectType asks for the boxed Integer class,
                                // which is the class the typed lookup needs.
                                result.getSerializableExtra("INT", Int::class.javaObjectType)
                                    ?.let { viewModel.formHidden.accept(it) }
                            } else {
                                (result.getSerializableExtra("INT") as? Int)
                                    ?.let { viewModel.formHidden.accept(it) }
                            }
                        }

                        // This runs even when the intent is null, so the index is recomputed from
                        // whatever formHidden already holds: 1 gives 4, and none gives 0.
                        viewModel.selectedFormIndex.accept(
                            viewModel.formHidden.value?.plus(3) ?: 0
                        )
                        // selectedForm is set from the visibleForms entry at the new index before
                        // updateSelectedForm runs.
                        viewModel.selectedFormIndex.value?.let { index ->
                            viewModel.visibleForms.value?.get(index)
                                ?.let { form -> viewModel.selectedForm.accept(form) }
                        }
                        viewModel.updateSelectedForm()
                    }

                    else -> Unit
                }
            }

            else -> {
                // value must be an Int form index here, and it is stored as is, without the offset
                // of 3 used above.
                val formIndex = value as Int
                viewModel.selectedFormIndex.accept(formIndex)
                viewModel.updateSelectedForm()
            }
        }
    }
}
