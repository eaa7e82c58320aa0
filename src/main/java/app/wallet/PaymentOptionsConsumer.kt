/*
 * Handles three events for AddBankViewModel, chosen by caseIndex: a currency string, a request to
 * open the payment-type dropdown, and a reset that clears the chosen bank and crypto before
 * emitting close and refresh events.
 */
package app.wallet

import app.base.DropdownField
import app.base.DropdownItem
import app.enums.GameSelection
import com.evneren.eubet.R
import com.evneren.eubet.server.response.Bank
import com.evneren.eubet.server.response.CryptoConversionData
import io.reactivex.rxjava3.functions.Consumer

class PaymentOptionsConsumer(
    private val viewModel: AddBankViewModel,
    private val caseIndex: Int,
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (caseIndex) {

            0 -> viewModel.currencyText.accept(value as String)

            1 -> {
                // One dropdown item is built from each payment type's label, in list order; a null
                // list opens an empty dropdown.
                val key = arrayListOf<DropdownItem>()
                viewModel.paymentTypes.value?.forEach {
                    key.add(DropdownItem(it?.label))
                }
                viewModel.navigateEvent.accept(
                    DropdownField(
                        R.string.payment_type,
                        selection = GameSelection.PAYMENT_TYPE,
                        items = key
                    )
                )
            }

            else -> {
                // Fresh empty Bank and CryptoConversionData objects replace the selections instead
                // of null.
                viewModel.selectedBank.accept(Bank())
                viewModel.selectedCrypto.accept(CryptoConversionData())
                viewModel.closeEvent.accept(Unit)
                viewModel.currencyText.accept("")
                viewModel.refreshEvent.accept(Unit)
            }
        }
    }
}
