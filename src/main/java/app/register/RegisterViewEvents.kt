/*
 * Exposes the sign-up form's view events as streams for other code to subscribe to, sharing the
 * fragment's dispose bag for cleanup.
 */
package app.register

import app.ui.binding.SpinnerFormCompatBinding
import app.ui.clicks
import app.ui.makeLinksClickable
import com.evneren.eubet.util.DisposeBag
import com.jakewharton.rxbinding4.InitialValueObservable
import io.reactivex.rxjava3.core.Observable
import app.rx.EventSubject

class RegisterViewEvents(val fragment: EmailSignUpFragment, val binding: SpinnerFormCompatBinding) {
    fun disposeBag(): DisposeBag = fragment.disposeBag

    /**
     * Text-change streams are InitialValueObservable, so each subscriber first gets the field's
     * current text.
     */
    fun firstFieldChanges(): InitialValueObservable<CharSequence> = binding.fieldA.textChanges()

    fun secondFieldChanges(): InitialValueObservable<CharSequence> = binding.fieldB.textChanges()

    fun thirdFieldChanges(): InitialValueObservable<CharSequence> = binding.fieldC.textChanges()

    fun fourthFieldChanges(): InitialValueObservable<CharSequence> = binding.fieldD.textChanges()

    fun promoCodeClicks(): Observable<Unit> = binding.buttonA.clicks()

    fun registerClicks(): Observable<Unit> = binding.buttonB.clicks()

    fun termsClicks(): EventSubject<Unit> = binding.labelB.makeLinksClickable()

    /**
     * Emits fieldE's text changes, starting with its current text, not button clicks.
     */
    fun resendClicks(): InitialValueObservable<CharSequence> = binding.fieldE.textChanges()
}
