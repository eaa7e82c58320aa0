/*
 * Handles deposit-form events for DepositViewModel2 by caseIndex. Case 0 shows loading and
 * requests deposit data for the selected language and currency, with BankListResponseHandler2 and
 * WithdrawErrorLambda as the result and error callbacks. Case 1 passes Unit to showErrorEvent. Any
 * other index takes a DepositSubmissionModel, fills its value according to its type, stores it in
 * inputValues under its key, and passes the map back.
 */
package app.wallet

import app.base.LoadingState
import model.DepositSubmissionModel
import zh.b_2

class DropdownOptionConsumer(val owner: DepositViewModel2, val caseIndex: Int) : b_2<Any?> {
    override fun a(value: Any?) {
        when (caseIndex) {
            0 -> {
                // getSelectedCurrency is called twice; either result may be null, and the null is
                // passed to fetchDepositData as is.
                val lang = owner.sessionManager.getSelectedCurrency()?.selectedLanguage
                val cur = owner.sessionManager.getSelectedCurrency()?.currency
                owner.state.f(LoadingState.DISPLAY_LOADING)
                owner.callApi(owner.accountRepo.fetchDepositData(lang, cur), BankListResponseHandler2(owner), WithdrawErrorLambda(owner))
            }
            1 -> owner.showErrorEvent.f(Unit)
            else -> {
                // The cast throws ClassCastException if any other type arrives on this index.
                val data = value as DepositSubmissionModel
                // If inputValues has no map, nothing is stored or passed back, but the model's
                // value is still changed.
                val values = owner.inputValues.m()
                when (data.type) {
                    "dropdown" -> {
                        // The dropdown and bank_dropdown types take the same path: the selected
                        // option's value, or null when nothing is selected.
                        data.value = data.selectedDropDown?.value
                        values?.put(data.key, data)
                    }
                    "crypto_dropdown" -> {
                        val crypto = data.selectedCryptoDropDown
                        data.value = crypto?.value
                        values?.put(data.key, data)
                        // Keep the related crypto type and name fields in sync with the selection
                        val typeField = owner.inputValues.m()?.get("crypto_type")
                        typeField?.value = crypto?.type
                        // If the map has no crypto_type entry, a null is stored under that key;
                        // the same holds for crypto_name below.
                        values?.put("crypto_type", typeField)
                        val nameField = owner.inputValues.m()?.get("crypto_name")
                        nameField?.value = crypto?.label
                        values?.put("crypto_name", nameField)
                    }
                    "file" -> {
                        // A file field stores the selected receipt's encodedData, or null when no
                        // receipt is selected.
                        data.value = data.selectedReceipt?.encodedData
                        values?.put(data.key, data)
                    }
                    "bank_dropdown" -> {
                        data.value = data.selectedDropDown?.value
                        values?.put(data.key, data)
                    }
                    else -> {
                        // For any other type, both branches store the entry; a null or empty value
                        // becomes "", so null is stored as an empty string.
                        if (!data.value.isNullOrEmpty()) values?.put(data.key, data)
                        else { data.value = ""; values?.put(data.key, data) }
                    }
                }
                values?.let { owner.inputValues.f(it) }
            }
        }
    }
}
