/*
 * Drives the phone sign-up form. SignUpInput turns the binding's text fields, buttons and captcha
 * into streams that feed AuthViewModel's dispatchers. The view model's relays come back as error
 * labels, visibility changes and text on those same fields. All inputs are wired before the
 * outputs are subscribed. backSubject is emitted last, so the view-created dispatcher fires only
 * once every output can react.
 */
package app.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.evneren.eubet.R
import app.base.BaseFragment
import app.base.UiEventConsumer
import app.auth.AuthViewModel
import app.ui.binding.CaptchaFormBinding
import app.ui.toLabelState
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignUpFragment : BaseFragment() {

    private val viewModel: AuthViewModel by viewModel()

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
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

        // SignUpInput only reads views from binding, so it must be built after onCreateView has
        // assigned it.
        val input = SignUpInput(this, binding)

        with(viewModel) {
            // INPUTS
            // Wire inputs to viewModel input dispatchers.
            disposeBagSubject.accept(input.disposeBag())
            subscribeSafely(backSubject, viewModel.viewCreatedDispatcher)
            subscribeSafely(input.mobileChanges(), viewModel.mobileDispatcher)
            subscribeSafely(input.otpCodeChanges(), viewModel.otpDispatcher)
            subscribeSafely(input.passwordChanges(), viewModel.passwordDispatcher)
            subscribeSafely(input.fullNameChanges(), viewModel.fullNameDispatcher)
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
            subscribeSafely(
                input.captchaText(),
                viewModel.captchaDispatcher
            )
            subscribeSafely(input.joinNowClicks(), viewModel.joinNowDispatcher)
        }

        // OUTPUTS
        subscribeTo(viewModel.currencyRelay) { binding.spinnerSecond.setContent(it) }
        // The result goes to spinnerInput, the same field SignUpInput reads full-name changes
        // from.
        subscribeTo(viewModel.finishRelay) {
            binding.spinnerInput.setValidateError(toLabelState(requireContext(), it))
        }
        // The OTP field and the mobile field's "Send OTP" button show when the region asks for an OTP.
        subscribeTo(viewModel.registerRelay, OtpConsumer(binding, this, 0))
        // The button counts down after a send, and the OTP field shows the code's prefix.
        subscribeTo(viewModel.otpCountdownRelay, OtpTextConsumer(binding, this, 0))
        subscribeTo(viewModel.rememberRelay, app.dispatch.CallbackDispatcher(11, binding))
        // Each validation relay labels one field, following SignUpInput's mapping:
        // usernameValidRelay the mobile field, passwordValidRelay the OTP field, lineUrlRelay the
        // password field, loadingRelay the promo-code field and errorRelay the captcha.
        subscribeTo(viewModel.usernameValidRelay) {
            binding.spinnerSecond.setValidateError(toLabelState(requireContext(), it))
        }
        // Shows or hides the promo-code field and flips the promo button text: the minus string
        // while the field is shown, the plus string while it is hidden.
        subscribeTo(viewModel.fingerprintRelay) {
            binding.spinnerFifth.isVisible = it
            binding.confirmButton.text = getString(
                if (it) R.string.promo_code_with_minus else R.string.promo_code_with_plus
            )
        }
        subscribeTo(viewModel.passwordValidRelay) {
            binding.spinnerThird.setValidateError(toLabelState(requireContext(), it))
        }
        subscribeTo(viewModel.lineUrlRelay) {
            binding.spinnerFourth.setValidateError(toLabelState(requireContext(), it))
        }
        subscribeTo(viewModel.loadingRelay) {
            binding.spinnerFifth.setValidateError(toLabelState(requireContext(), it))
        }
        subscribeTo(viewModel.errorRelay) {
            binding.captchaView.setValidateError(toLabelState(requireContext(), it))
        }
        // With biometrics available the new account goes on to the fingerprint offer.
        subscribeTo(viewModel.navigationEvents, UiEventConsumer(11, this@SignUpFragment))
        // A fresh main screen starts, signed in; this finishes the host activity, not just this fragment.
        subscribeTo(viewModel.messageEvents, app.ui3.UiCallback(11, this@SignUpFragment))
        // These two relays only toggle the action text views of the full-name and password fields;
        // they never set error labels.
        subscribeTo(viewModel.fullNameValidRelay) {
            binding.spinnerInput.getActionTextView().isVisible = it
        }
        subscribeTo(viewModel.passwordActionVisibleRelay) {
            binding.spinnerFourth.getActionTextView().isVisible = it
        }
        subscribeTo(viewModel.isFailed, ::failedAlert)
        subscribeTo(viewModel.isLoading, ::isLoading)
        // Emitted once, after every output above is subscribed, and drives viewCreatedDispatcher.
        backSubject.accept(Unit)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
