package app.base

import app.rx.BehaviorRelay
import app.ui.ValidateResult

/**
 * Top-level form of BaseViewModel.postFirstError, for error handlers outside a view model: emits
 * only the first error, and a null or empty list emits nothing.
 */
fun postFirstError(relay: BehaviorRelay<in ValidateResult>, errors: List<String>?) =
    BaseViewModel.postFirstError(relay, errors)
