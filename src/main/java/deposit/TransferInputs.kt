/*
 * Supplies BankTransferDialog with button, close, spinner all-button and spinner text streams plus
 * the owner's dispose bag. Each getter builds a new stream on every read.
 */
package deposit

import app.ui.binding.FormSpinnerBinding
import app.ui.clicks
import com.evneren.eubet.util.DisposeBag

class TransferInputs(val owner: BankTransferDialog, val binding: FormSpinnerBinding) {

    val transferClicks get() = binding.button.clicks()

    val closeClicks get() = binding.included.closeImageView.clicks()

    val allButtonClicks get() = binding.spinner.allButtonThrottle

    val backPress get() = binding.spinner.textChanges()

    val disposeBag: DisposeBag get() = owner.disposeBag

}
