/*
 * Holds a typed value, its check result and a close signal; the promo code dialog reads the first
 * two through promoCode and promoCodeError, which return the same relays.
 */
package app.viewmodel

import android.app.Application
import app.base.BaseViewModel
import app.ui.createPublishSubject
import app.repository.ApiRepository
import app.rx.BehaviorRelay
import app.ui.ValidateResult
import app.ui.createSubject

open class PasswordResetViewModel(application: Application, val repository: ApiRepository) : BaseViewModel(application) {
    val emailInput: BehaviorRelay<String> = createSubject()
    val resetResult: BehaviorRelay<ValidateResult> = createSubject()
    val closeEvent = createPublishSubject<Unit>()

    // The promo code dialog's names for the code and its check.
    val promoCode get() = emailInput
    val promoCodeError get() = resetResult
}
