/*
 * A dialog that binds ResendTimerViewModel to a FormFieldsBinding form for entering a code.
 * onCreateView configures the window and inflates the form. onViewCreated binds the view model and
 * passes it a VerifyMobileInput. It then mirrors the view model's streams into the resend text,
 * the code field and the error state, and dismisses on its dismiss event. reloadSignal is emitted
 * last, once every subscription exists.
 */
package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseDialogFragment
import app.ui.binding.FormFieldsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.profile.ResendTimerViewModel
import app.authenticate.ui.CallbackDispatcher
import app.authenticate.ui.UiUpdateCallback

class VerifyMobileFragment : BaseDialogFragment() {

    lateinit var binding: FormFieldsBinding

    val viewModel: ResendTimerViewModel by viewModel()

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        configureDialogWindow()

        val binding = FormFieldsBinding.inflate(layoutInflater)
        this.binding = binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViewModel(viewModel)

        binding.run {
            VerifyMobileInput(this@VerifyMobileFragment, this).apply {
                viewModel.inputBindings(this)
            }
        }

        binding.run {
            // errorText acts as the resend control: the view model enables it here and writes the
            // countdown into it, and VerifyMobileInput exposes its clicks as the resend stream.
            observe(viewModel.isEnableResendButton) { errorText.isEnabled = it }
            observe(viewModel.phoneNumber, CallbackDispatcher(this, 7, this@VerifyMobileFragment))
            // A missing or refused code shows under the field.
            observe(viewModel.stateResult, UiUpdateCallback(this@VerifyMobileFragment, 11, this))
            observe(viewModel.countdownText) { errorText.text = it }
            observe(viewModel.otpCode) { spinnerInput.setEditTextText(it) }
        }

        observe(viewModel.dismissEvent) { dismiss() }

        // Signals that the view and its bindings are set up
        reloadSignal.accept(Unit)
    }
}
