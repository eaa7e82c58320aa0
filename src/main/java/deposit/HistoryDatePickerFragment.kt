/*
 * A dialog that collects a from date and a to date through a transfer view model, then hands the
 * resulting range to a listener. onCreate reads the arguments into a relay. onViewCreated wires
 * click streams and the two date relays into the view model and mirrors its inputs and errors onto
 * two fields. It also opens a date picker whenever the view model asks for one. A picked date goes
 * into fromDateFlow or toDateFlow, which the view model observes. When the view model emits a date
 * range, the listener receives it and the dialog closes.
 */
package deposit

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseDialogFragment
import app.ui.TacInputFragment
import app.ui.binding.ButtonFormBinding
import app.ui.createSubject
import app.ui.showDatePickerDialog
import app.ui.toLabelState
import app.wallet.TransferViewModel3
import ni.BehaviorRelay
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.model.WalletTransferInput

class HistoryDatePickerFragment : BaseDialogFragment() {

    private val viewModel24: TransferViewModel3 by viewModel()
    private lateinit var binding: ButtonFormBinding

    /**
     * Receives the WalletTransferInput passed under the "OBJECT" argument.
     */
    private val argumentFlow: BehaviorRelay<WalletTransferInput> = createSubject()

    var listener: TacInputFragment? = null

    val fromDateFlow: BehaviorRelay<String> = createSubject()
    private val toDateFlow: BehaviorRelay<String> = createSubject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Android 13 (TIRAMISU) and later use the typed getSerializable. Older versions fall
            // back to the untyped call with a safe cast, so a value of the wrong type yields null.
            val argument =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable(
                    "OBJECT",
                    WalletTransferInput::class.java
                )
                else it.getSerializable("OBJECT") as? WalletTransferInput

            // A missing or mistyped argument leaves the relay without a value.
            argument?.let { argumentFlow.onNext(it) }

        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        configureDialogWindow()
        binding = ButtonFormBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel(viewModel24)

        // Hands the view's clicks and the picked dates over to the view model
        viewModel24.setupInput(DialogClickStreams(this, binding))
        // The dates picked in the calendars become the inputs.
        viewModel24.observe(fromDateFlow, app.wallet.FromDateHandler(viewModel24, 0))
        viewModel24.observe(toDateFlow, CallbackDispatcher2(2, viewModel24))

        with(binding) {
            with(viewModel24) {
                fromDateInput.subscribeSafely { fieldA.textValue = it }
                toDateInput.subscribeSafely { fieldB.textValue = it }
                fromDateError.subscribeSafely {
                    fieldA.setValidateError(toLabelState(requireContext(), it))
                }
                toDateError.subscribeSafely {
                    fieldB.setValidateError(toLabelState(requireContext(), it))
                }
            }
        }

        with(viewModel24) {
            fromDatePickerEvent.subscribeSafely { showDatePickerDialog(it, fromDateFlow) }
            toDatePickerEvent.subscribeSafely { showDatePickerDialog(it, toDateFlow) }
            // The listener is optional. The dialog closes after a range is emitted even when no
            // listener is set.
            dateRangeEvent.subscribeSafely {
                listener?.onSubmitData(it)
                dismiss()
            }
            dismissEvent.subscribeSafely { dismiss() }
        }

    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

}
