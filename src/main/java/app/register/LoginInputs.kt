/*
 * Exposes the login form's views as streams for LoginViewModel. Clicks, text changes and checkbox
 * changes come from the views in binding, with spinnerA as the password field and spinnerB as the
 * username field, while disposeBag returns the fragment's own bag.
 */
package app.register

import com.evneren.eubet.util.DisposeBag
import app.ui.binding.LoginFormBinding2
import app.ui.clicks
import com.jakewharton.rxbinding4.widget.checkedChanges

class LoginInputs(
    val fragment: LoginFragment,
    val binding: LoginFormBinding2
) {
    fun signUpClicks() = binding.labelA.clicks()
    fun rememberMeChanges() = binding.checkBox.checkedChanges()
    fun disposeBag(): DisposeBag = fragment.disposeBag
    fun passwordChanges() = binding.spinnerA.textChanges()
    fun usernameChanges() = binding.spinnerB.textChanges()
    fun biometricThrottle(): io.reactivex.rxjava3.core.Observable<Unit> = binding.spinnerA.biometricThrottle

    fun closeClicks() = binding.included.closeImageView.clicks()
    fun resetPasswordClicks() = binding.labelB.clicks()

    fun loginClicks() = binding.button.clicks()
}
