package app.wallet

import android.app.Application
import app.base.BaseViewModel
import app.base.CallbackDispatcherAlt
import app.base.ClickHandler
import app.model.WalletTransferInput
import app.ui.ValidateResult
import app.ui.allValid
import app.ui.createBehaviorSubject
import app.ui.createPublishSubject
import app.ui.createSubject
import app.ui.updateValidation
import com.evneren.eubet.R

class TransferViewModel3(
    application: Application
) : BaseViewModel(application) {

    val transferState = createSubject<WalletTransferInput>()
    val fromDateInput = createBehaviorSubject("")
    val toDateInput = createBehaviorSubject("")
    val fromDateError = createSubject<ValidateResult>()
    val toDateError = createSubject<ValidateResult>()
    val amountInput = createPublishSubject<String>()
    val amountErrorInput = createPublishSubject<String>()
    val unitEvent = createPublishSubject<Unit>()
    val transferEvent = createPublishSubject<WalletTransferInput>()

    /**
     * Both dates empty or both filled passes; with exactly one filled, only the empty one is
     * flagged.
     */
    fun isDateRangeValid(): Boolean {
        // A date is only missing when it is empty while the other date is filled in.
        fromDateInput
            .map(
                ClickHandler(10) { date ->
                    date.isNotEmpty() || toDateInput.m()
                        .isNullOrEmpty()
                },
            )
            .collectLatest { fromDateError.updateValidation(R.string.from_date_is_required, it) }

        // Mirrors the from-date check; FieldValidationConsumer kind 1 writes the result into
        // toDateError.
        toDateInput
            .map(
                CallbackDispatcherAlt(11) { date ->
                    date.isNotEmpty() || fromDateInput.m()
                        .isNullOrEmpty()
                },
            )
            .collectLatest(FieldValidationConsumer(this, 1))

        // The result comes from the two error subjects, not from the date inputs directly.
        return allValid(listOf(fromDateError, toDateError))
    }
}
