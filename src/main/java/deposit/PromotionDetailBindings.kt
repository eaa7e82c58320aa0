/*
 * Exposes the input form's all-button, text, close-icon and action-button events as Rx streams,
 * together with the dispose bag of the SavingDepositDialogFragment passed in as viewModel, so a
 * consumer can take them all from one place.
 */
package deposit

import app.ui.binding.InputFormBinding
import app.ui.clicks
import com.jakewharton.rxbinding4.InitialValueObservable
import com.evneren.eubet.util.DisposeBag

class PromotionDetailBindings(private val viewModel: SavingDepositDialogFragment, private val binding: InputFormBinding) {
    fun getAllButtonClicks(): io.reactivex.rxjava3.core.Observable<Unit> {
        return binding.inputField.allButtonThrottle
    }

    /**
     * It emits the field's current text on subscription, then each later change.
     */
    fun getAlertEvents(): InitialValueObservable<CharSequence> {
        return binding.inputField.getInputChanges()
    }

    fun getCloseClicks(): io.reactivex.rxjava3.core.Observable<Unit> {
        return binding.itemBinding.closeImageView.clicks()
    }

    fun getDepositClicks(): io.reactivex.rxjava3.core.Observable<Unit> {
        return binding.actionButton.clicks()
    }

    fun getDisposeBag(): DisposeBag {
        return viewModel.disposeBag
    }
}
