package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseDialogFragment
import app.profile.FieldMessageConsumer
import app.profile.FieldStateConsumer
import app.profile.MobileValidator
import app.profile.MobileVerificationViewModel
import app.profile.RegisterObserver
import app.ui.binding.SpinnerPairBinding
import app.ui.clicks
import com.evneren.eubet.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Adds and verifies a mobile number: the number goes in the first field, its extra button asks
 * for an OTP, the code goes in the second field and the button submits both.
 */
class SendOtpFragment : BaseDialogFragment() {

    lateinit var binding: SpinnerPairBinding
    val viewModel: MobileVerificationViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        configureDialogWindow()
        binding = SpinnerPairBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViewModel(viewModel)

        with(viewModel) {
            disposeBag.accept(this@SendOtpFragment.disposeBag)

            // The OTP button forwards to loadingSubject (MobileValidator kind 0), which sends the
            // request (RegisterObserver kind 0); the submit button verifies (SwitchCallback kind 6).
            bindInput(binding.spinnerFirst.textChanges(), FieldMessageConsumer(this, 0))
            bindInput(binding.spinnerSecond.textChanges(), FieldStateConsumer(this, 0))
            bindInput(binding.spinnerSecond.extraButtonThrottle, MobileValidator(this, 0))
            bindInput(loadingSubject, RegisterObserver(this, 0))
            bindInput(binding.button.clicks(), SwitchCallback(6, this))
        }

        observe(viewModel.mobileValidation) { binding.spinnerFirst.setValidateError(requireContext(), it) }
        observe(viewModel.codeValidation) { binding.spinnerSecond.setValidateError(requireContext(), it) }
        observe(viewModel.verifyPrefixSubject, SwitchCallback(2, binding))
        // The OTP button reads "Send OTP" and is enabled only while no countdown runs.
        observe(viewModel.countdownText) {
            binding.spinnerSecond.setExtraButtonLabel(if (it.isEmpty()) getString(R.string.send_otp) else it)
            binding.spinnerSecond.setExtraButtonEnable(it.isEmpty())
        }
        // A verified number refreshes the profile (RefreshProfileHandler) and closes the form.
        observe(viewModel.refreshSubject) { dismiss() }
        observe(binding.content.closeImageView.clicks()) { dismiss() }
    }

    companion object {
        const val DEFAULT_ARG = 0
    }
}
