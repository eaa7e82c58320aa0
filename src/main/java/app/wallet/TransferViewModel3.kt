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
import deposit.CallbackDispatcher
import deposit.DialogClickStreams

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

    /** The date text to open the from-date picker with (SelectionSyncHandler 0). */
    val fromDatePickerEvent get() = amountInput
    /** The date text to open the to-date picker with (deposit.CallbackDispatcher 8). */
    val toDatePickerEvent get() = amountErrorInput
    /** The confirmed, valid date range (SelectionSyncHandler 1). */
    val dateRangeEvent get() = transferEvent
    /** The close click (FieldValidationConsumer 0). */
    val dismissEvent get() = unitEvent

    /** Wires the date picker dialog's clicks to their handlers. */
    fun setupInput(input: DialogClickStreams) {
        disposeBag.accept(input.getDisposeBag())
        observe(input.backClicks, SelectionSyncHandler(this, 0))
        observe(input.actionClicks, CallbackDispatcher(8, this))
        observe(input.confirmClicks(), SelectionSyncHandler(this, 1))
        observe(input.clearClicks(), WalletSelectionHandler(this, 1))
        observe(input.closeClicks(), FieldValidationConsumer(this, 0))
    }

    /**
     * Both dates empty or both filled passes; with exactly one filled, only the empty one is
     * flagged.
     */
    fun isDateRangeValid(): Boolean {
        // A date is only missing when it is empty while the other date is filled in.
        fromDateInput
            .map(
                ClickHandler(10) { date ->
                    (date as String).isNotEmpty() || toDateInput.m()
                        .isNullOrEmpty()
                },
            )
            .collectLatest { fromDateError.updateValidation(R.string.from_date_is_required, it as Boolean) }

        // Mirrors the from-date check; FieldValidationConsumer kind 1 writes the result into
        // toDateError.
        toDateInput
            .map(
                CallbackDispatcherAlt(11) { date ->
                    (date as String).isNotEmpty() || fromDateInput.m()
                        .isNullOrEmpty()
                },
            )
            .collectLatest(FieldValidationConsumer(this, 1))

        // The result comes from the two error subjects, not from the date inputs directly.
        return allValid(listOf(fromDateError, toDateError))
    }
}
