/*
 * Turns long presses on a View into a stream of Unit, working like the click version but gated by
 * a handled callback. Each long press calls handled, and only a true result emits Unit and
 * consumes the press.
 */
package app.rx.view

import android.view.View
import app.rx.DisposableBase
import app.rx.MainThreadChecker
import app.rx.Observable
import app.rx.Observer

class ViewLongClickObservable(val view: View, val handled: () -> Boolean) : Observable<Unit>() {
    override fun subscribeActual(observer: Observer<in Unit>) {
        if (!MainThreadChecker.checkMainThread(observer)) return
        val listener = LongClickListener(this.view, this.handled, observer)
        observer.onSubscribe(listener)
        this.view.setOnLongClickListener(listener)
    }

    class LongClickListener(val view: View, val handled: () -> Boolean, val observer: Observer<in Unit>) : DisposableBase(), View.OnLongClickListener {
        override fun dispose() {
            this.view.setOnLongClickListener(null)
        }

        override fun onLongClick(v: View): Boolean {
            if (!this.isDisposed) {
                try {
                    // A false result falls through to return false, so the view treats the long
                    // press as unconsumed.
                    if (this.handled()) {
                        this.observer.onNext(Unit)
                        return true
                    }
                } catch (e: Exception) {
                    // An exception thrown by handled is sent to onError, after which unsubscribe
                    // is called and false is returned.
                    this.observer.onError(e)
                    this.unsubscribe()
                }
            }
            return false
        }
    }
}
