package extensions

import com.google.android.material.slider.Slider

import io.reactivex.rxjava3.core.Observable

/**
 * The slider's value on every change, from the user or from code. Unlike an initial-value stream
 * it does not emit the current value on subscription, so a value read before the range is set
 * never reaches the subscriber. The listener is removed on dispose.
 */
fun Slider.changes(): Observable<Float> {
    return Observable.create { emitter ->
        val listener = Slider.OnChangeListener { _, value, _ -> emitter.onNext(value) }
        addOnChangeListener(listener)
        emitter.setCancellable { removeOnChangeListener(listener) }
    }
}
