package app.register

import com.evneren.eubet.util.DisposeBag
import databinding.DialogFragmentLoginBinding
import app.ui.clicks

/**
 * Exposes the dialog's views as event streams for the view model. Subscriptions are tied to the
 * fragment's dispose bag.
 */
class LoginInputs(
    val fragment: LoginFragment,
    val binding: DialogFragmentLoginBinding
) {
    fun signUpClicks() = binding.signUpTextView.throttleClick()
    fun rememberMeChanges() = td.a_2(binding.rememberMeCheckBox)
    fun disposeBag(): DisposeBag = fragment.disposeBag
    fun passwordChanges() = binding.passwordEditText.textChanges()
    fun usernameChanges() = binding.usernameEditText.textChanges()
    fun biometricThrottle(): io.reactivex.rxjava3.core.Observable<Unit> = binding.passwordEditText.biometricThrottle

    fun closeClicks() = binding.popupHeaderLayout.closeImageView.throttleClick()
    fun resetPasswordClicks() = binding.resetPasswordTextView.throttleClick()

    fun loginClicks() = binding.loginButton.throttleClick()
}
