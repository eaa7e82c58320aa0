package app.register

import com.evneren.eubet.util.DisposeBag
import app.ui.binding.LoginFormBinding2
import app.ui.clicks
import com.jakewharton.rxbinding4.widget.checkedChanges

/**
 * Exposes the dialog's views as event streams for the view model. Subscriptions are tied to the
 * fragment's dispose bag.
 */
class LoginInputs(
    val fragment: LoginFragment,
    val binding: LoginFormBinding2
) {
    fun signUpClicks() = binding.signUpTextView.clicks()
    fun rememberMeChanges() = binding.rememberMeCheckBox.checkedChanges()
    fun disposeBag(): DisposeBag = fragment.disposeBag
    fun passwordChanges() = binding.passwordEditText.textChanges()
    fun usernameChanges() = binding.usernameEditText.textChanges()
    fun biometricThrottle(): io.reactivex.rxjava3.core.Observable<Unit> = binding.passwordEditText.biometricThrottle

    fun closeClicks() = binding.popupHeaderLayout.closeImageView.clicks()
    fun resetPasswordClicks() = binding.resetPasswordTextView.clicks()

    fun loginClicks() = binding.loginButton.clicks()
}
