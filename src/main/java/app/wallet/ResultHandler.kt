/*
 * Handles Rx events for the add-bank view model. Kind 0 takes action intents and applies a spinner
 * selection result, and any other kind copies the emitted text into feeText. A selection picks the
 * payment type, bank or crypto item at the given index. A newly chosen payment type then triggers
 * the list reload or holder-name update that type needs.
 */
package app.wallet

import android.os.Build
import app.base.SelectionResult
import app.core.EventType
import app.core.ActionIntent
import app.enums.GameSelection
import io.reactivex.rxjava3.functions.Consumer

class ResultHandler(val owner: AddBankViewModel, val kind: Int) : Consumer<Any?>
{
    override fun accept(t: Any?) {
        when (kind) {
            0 -> (t as ActionIntent).run {
                if (action == EventType.SPINNER_SELECTION) {
                    intent?.also { resultIntent ->
                        val result = if (Build.VERSION.SDK_INT >= 33) {
                            resultIntent.getSerializableExtra("OBJECT", SelectionResult::class.java)
                        } else {
                            resultIntent.getSerializableExtra("OBJECT") as? SelectionResult
                        }
                        result?.also { owner.submitState.accept(it) }
                    }

                    // This runs even when the intent carried no result, so the last stored
                    // selection is applied again.
                    owner.submitState.value?.let {
                        when(it.gameSelection) {
                            GameSelection.PAYMENT_TYPE -> {
                                owner.selectedPaymentType.also { selected ->
                                    owner.paymentTypes.value?.get(it.index)?.also { item -> selected.accept(item) }
                                }

                                // The payment type is read after the selection above is stored, so
                                // this block must stay after it. Bank and crypto reload their
                                // lists, paynow copies the holder name when the cover has one, and
                                // other ids do nothing.
                                with(owner.selectedPaymentType.value?.id) {
                                    if (this == "bank") {
                                        owner.updateBankList()
                                    } else if (this == "crypto") {
                                        owner.updateCryptoList()
                                    } else if (this == "paynow") {
                                        owner.bankListCover.value?.bankHolderName?.also { bName -> owner.bankHolderName.accept(bName) }
                                    }
                                }
                            }
                            GameSelection.BANK -> {
                                owner.banks.value?.get(it.index)?.also { owner.selectedBank.accept(it) }
                            }
                            GameSelection.CRYPTO_CURRENCY -> {
                                owner.cryptoList.value?.get(it.index)?.also { owner.selectedCrypto.accept(it) }
                            }
                            else -> {}
                        }
                    }
                }
            }
            else -> (t as CharSequence).run { owner.feeText.accept(toString()) }
        }
    }
}
