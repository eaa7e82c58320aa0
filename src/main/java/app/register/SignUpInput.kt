package app.register

import app.ui.binding.CaptchaFormBinding
import app.ui.clicks
import com.jakewharton.rxbinding4.widget.textChanges

/**
 * Input streams of SignUpFragment for its view model.
 *
 * Turns clicks and text changes of the sign-up form into observables.
 *
 * @property fragment SignUpFragment instance
 * @property binding binding of the phone sign-up layout
 */
class SignUpInput(val fragment: SignUpFragment, val binding: CaptchaFormBinding) {
    fun fullNameChanges() = binding.spinnerInput.textChanges()
    fun passwordChanges() = binding.spinnerFourth.textChanges()
    fun mobileChanges() = binding.spinnerSecond.textChanges()
    /**
     * Unlike the other inputs, this is a property, not a call. It is the mobile field's
     * extra-button stream, which the fragment sends to requestOtpDispatcher.
     */
    fun extraButtonClicks() = binding.spinnerSecond.extraButtonThrottle
    fun otpCodeChanges() = binding.spinnerThird.textChanges()
    fun joinNowClicks() = binding.button.clicks()
    fun promoCodeClicks() = binding.confirmButton.clicks()
    fun promoCodeChanges() = binding.spinnerFifth.textChanges()
    fun captchaText() = binding.captchaView.currentCaptcha
    fun customEditTextChanges() = binding.captchaView.binding.customEditTextView.textChanges()
    /**
     * The fragment's bag is handed to the view model before any input is wired.
     */
    fun disposeBag() = fragment.disposeBag
}
