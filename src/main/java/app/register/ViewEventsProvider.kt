/*
 * Turns ResetPasswordFragment's register form views into Rx streams for a view model, and also
 * returns the fragment's dispose bag for their subscriptions. Click getters emit Unit per tap. The
 * text getters return rxbinding InitialValueObservables, which emit the current text on subscribe.
 * The link getters return EventSubjects from makeLinksClickable.
 */
package app.register

import app.ui.binding.RegisterFormBinding
import app.ui.clicks
import app.ui.makeLinksClickable
import com.evneren.eubet.util.DisposeBag
import app.rx.EventSubject
import com.jakewharton.rxbinding4.InitialValueObservable
import io.reactivex.rxjava3.core.Observable

internal class ViewEventsProvider(
    val fragment: ResetPasswordFragment,
    val binding: RegisterFormBinding,
) {
    fun closeClicks(): Observable<Unit> = binding.content.closeImageView.clicks()
    fun resetClicks(): Observable<Unit> = binding.submitButton.clicks()
    /**
     * This is the fragment's own bag, not a new one, so the subscriptions share the fragment's
     * disposal.
     */
    fun disposeBag(): DisposeBag = fragment.disposeBag

    fun emailExtraButtonClicks() = binding.spinnerField.extraButtonThrottle
    fun emailCardClicks(): Observable<Unit> = binding.cardSecond.clicks()
    /**
     * Despite its name, this emits spinnerField's text, starting with its current value.
     */
    fun emailClearClicks(): InitialValueObservable<CharSequence> = binding.spinnerField.textChanges()
    fun mobileCardClicks(): Observable<Unit> = binding.cardView.clicks()
    /**
     * Emits spinnerSecond's text changes, not clicks, with the current text first.
     */
    fun promoClicks(): InitialValueObservable<CharSequence> = binding.spinnerSecond.textChanges()
    fun toggleClicks(): InitialValueObservable<CharSequence> = binding.spinnerInput.textChanges()
    fun promoExtraButtonClicks() = binding.spinnerSecond.extraButtonThrottle
    fun cancelClicks(): Observable<Unit> = binding.cancelButton.clicks()
    fun confirmClicks(): Observable<Unit> = binding.confirmButton.clicks()
    fun customerServiceTextClicks(): EventSubject<Unit> = binding.subtitleText.makeLinksClickable()
    fun loginTextClicks(): EventSubject<Unit> = binding.titleText.makeLinksClickable()
    /**
     * Like usernameClicks below, this returns text changes of a spinner, starting with its present
     * text.
     */
    fun termsClicks(): InitialValueObservable<CharSequence> = binding.spinnerThird.textChanges()
    fun usernameClicks(): InitialValueObservable<CharSequence> = binding.spinnerFourth.textChanges()
}
