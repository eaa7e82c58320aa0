/*
 * Turns taps on a View into a stream of Unit. Subscribing installs a ClickListener on the view,
 * and it emits once per tap until disposed. Disposing clears the view's click listener.
 */
package app.rx.view

import android.view.View
import app.rx.DisposableBase
import app.rx.MainThreadChecker
import app.rx.Observable
import app.rx.Observer

class ViewClickObservable(val view: View) : Observable<Unit>() {
    override fun subscribeActual(observer: Observer<in Unit>) {
        // Returns without subscribing when checkMainThread fails.
        if (!MainThreadChecker.checkMainThread(observer)) return
        val listener = ClickListener(this.view, observer)
        // The observer receives the disposable before the listener is set, so it can dispose
        // before any tap arrives.
        observer.onSubscribe(listener)
        this.view.setOnClickListener(listener)
    }

    class ClickListener(val view: View, val observer: Observer<in Unit>) : DisposableBase(), View.OnClickListener {
        override fun dispose() {
            this.view.setOnClickListener(null)
        }

        override fun onClick(v: View) {
            if (!this.isDisposed) {
                this.observer.onNext(Unit)
            }
        }
    }
}
