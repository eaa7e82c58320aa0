package app.register

import app.ui.binding.SpinnerFormCompatBinding
import app.ui.clicks
import app.ui.makeLinksClickable
import com.evneren.eubet.util.DisposeBag
import relays.RelayObservable
import streams.Observable
import subjects.EventSubject

/**
 * Exposes the sign-up form's views as streams for the fragment's logic.
 */
class RegisterViewEvents(val fragment: EmailSignUpFragment, val binding: SpinnerFormCompatBinding) {
    /**
     * Subscriptions added here share the fragment's own dispose bag.
     */
    fun disposeBag(): DisposeBag = fragment.disposeBag

    fun firstFieldChanges(): RelayObservable<String> = binding.fieldA.textChanges()

    fun secondFieldChanges(): RelayObservable<String> = binding.fieldB.textChanges()

    fun thirdFieldChanges(): RelayObservable<String> = binding.fieldC.textChanges()

    fun fourthFieldChanges(): RelayObservable<String> = binding.fieldD.textChanges()

    fun promoCodeClicks(): Observable<Unit> = binding.promoCodeButton.clicks()

    fun registerClicks(): Observable<Unit> = binding.registerButton.clicks()

    fun termsClicks(): EventSubject<Unit> = makeLinksClickable(binding.termsAndConditionsTextView)

    /**
     * Despite its name, this emits fieldE's text changes rather than clicks.
     */
    fun resendClicks(): RelayObservable<String> = binding.fieldE.textChanges()
}
