/*
 * Gathers the register form's streams for a caller: text changes of eight inputs, the link text of
 * errorText, two throttled click streams, two button click streams and the fragment's disposeBag.
 * Each property is a getter, so every read calls into the binding again rather than returning a
 * stored stream.
 */
package app.register

import app.ui.binding.LoginFormBinding
import app.ui.clicks
import app.ui.makeLinksClickable
import com.evneren.eubet.util.DisposeBag

class OtpViewBindings(
    private val fragment: RegularSignUpFragment,
    private val binding: LoginFormBinding,
) {
    val termsTextChanges get() = binding.errorText.makeLinksClickable()
    val termsOne get() = binding.dobInput.textChanges()
    val termsTwo get() = binding.phoneInput.textChanges()
    val termsThree get() = binding.emailInput.textChanges()
    val termsFour get() = binding.addressInput.textChanges()
    val termsFive get() = binding.cityInput.textChanges()
    val termsSix get() = binding.zipInput.textChanges()
    val termsSeven get() = binding.countryInput.textChanges()
    val termsEight get() = binding.codeInput.textChanges()

    val resendClicks get() = binding.surnameInput.throttleClick
    val extraButtonClicks get() = binding.addressInput.extraButtonThrottle
    val disposeBag: DisposeBag get() = fragment.disposeBag

    fun registerClicks() = binding.registerButton.clicks()
    fun promoCodeClicks() = binding.loginButton.clicks()
}
