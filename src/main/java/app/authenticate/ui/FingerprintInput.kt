package app.authenticate.ui

import app.ui.binding.ButtonTextBinding
import app.ui.clicks
import com.evneren.eubet.module.authenticate.ui.activity.FingerprintActivity
import com.evneren.eubet.util.DisposeBag
import io.reactivex.rxjava3.core.Observable

/**
 * The fingerprint setup screen's inputs: its bag, the enable and skip clicks and the prompt's success.
 */
class FingerprintInput(val host: FingerprintActivity, val binding: ButtonTextBinding) {

    fun disposeBag(): DisposeBag = host.disposeBag

    fun enableButtonClick(): Observable<Unit> = binding.button.clicks()

    fun skipClick(): Observable<Unit> = binding.skipText.clicks()

    fun biometricEvent(): Observable<Unit> = host.biometricSubject
}
