package app.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.evneren.eubet.R
import app.base.BaseFragment
import app.auth.AuthViewModel
import app.ui.binding.CaptchaFormBinding
import app.ui.toLabelState
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignUpFragment : BaseFragment() {

    private val viewModel: AuthViewModel by viewModel()

    lateinit var binding: CaptchaFormBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = CaptchaFormBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel(viewModel)

        val input = SignUpInput(this, binding)

        // The dispose bag is passed on first, ahead of every subscription below.
        with(viewModel) {
            // INPUTS
            // Wire inputs to viewModel input dispatchers.
            disposeBagSubject.accept(input.disposeBag())
            // backSubject feeds viewCreatedDispatcher. It emits only at the end of onViewCreated,
            // once every output below is subscribed.
            subscribeSafely(backSubject, viewModel.viewCreatedDispatcher)
            subscribeSafely(input.mobileChanges(), viewModel.mobileDispatcher)
            subscribeSafely(input.otpCodeChanges(), viewModel.otpDispatcher)
            subscribeSafely(input.passwordChanges(), viewModel.passwordDispatcher)
            subscribeSafely(input.fullNameChanges(), viewModel.fullNameDispatcher)
            // The mobile field's extra button asks the view model for an OTP.
            subscribeSafely(input.extraButtonClicks(), viewModel.requestOtpDispatcher)
            subscribeSafely(
                input.promoCodeClicks(), viewModel.promoCodeToggleDispatcher
            )
            subscribeSafely(
                input.promoCodeChanges(), viewModel.promoCodeDispatcher
            )
            subscribeSafely(
                input.customEditTextChanges(),
                viewModel.captchaInputDispatcher
            )
            // captchaText is a property of the captcha view, not a click or text stream.
            subscribeSafely(
                input.captchaText(),
                viewModel.captchaDispatcher
            )
            subscribeSafely(input.joinNowClicks(), viewModel.joinNowDispatcher)
        }

        // OUTPUTS
        subscribeTo(viewModel.currencyRelay) { binding.mobileEditText.setContent(it) }
        subscribeTo(viewModel.fullNameErrorRelay) {
            binding.fullNameEditText.setValidateError(toLabelState(requireContext(), it))
        }
        subscribeTo(viewModel.otpCodeVisibleRelay) { binding.otpCodeEditText.isVisible = it }
        subscribeTo(viewModel.mobileErrorRelay) {
            binding.mobileEditText.setValidateError(toLabelState(requireContext(), it))
        }
        // Field visibility and button label change together. The minus label shows while the promo
        // field is visible and the plus label while it is hidden.
        subscribeTo(viewModel.promoCodeVisibleRelay) {
            binding.promoCodeEditText.isVisible = it
            binding.promoCodeButton.text = getString(
                if (it) R.string.promo_code_with_minus else R.string.promo_code_with_plus
            )
        }
        subscribeTo(viewModel.otpCodeErrorRelay) {
            binding.otpCodeEditText.setValidateError(toLabelState(requireContext(), it))
        }
        subscribeTo(viewModel.passwordErrorRelay) {
            binding.passwordEditText.setValidateError(toLabelState(requireContext(), it))
        }
        subscribeTo(viewModel.promoCodeErrorRelay) {
            binding.promoCodeEditText.setValidateError(toLabelState(requireContext(), it))
        }
        subscribeTo(viewModel.captchaErrorRelay) {
            binding.captchaView.setValidateError(toLabelState(requireContext(), it))
        }
        // This finishes the host activity, not just this fragment.
        subscribeTo(viewModel.finishRelay) { requireActivity().finish() }
        // The action text appears only while the view model reports the field as valid.
        subscribeTo(viewModel.fullNameValidRelay) {
            binding.fullNameEditText.getActionTextView().isVisible = it
        }
        subscribeTo(viewModel.passwordValidRelay) {
            binding.passwordEditText.getActionTextView().isVisible = it
        }
        subscribeTo(viewModel.errorRelay, ::failedAlert)
        subscribeTo(viewModel.loadingRelay, ::isLoading)
        // Sent last so any output caused by this event finds its subscriber already in place.
        backSubject.accept(Unit)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
