/*
 * A (View) -> Unit callback that calls the subject's f with Unit and ignores the view.
 */
package app.ui

import android.view.View

class ClickEmitter(private val emitter: app.rx.EventSubject<Unit>) : (View) -> Unit {
    override fun invoke(view: View) {
        emitter.f(Unit)
    }
}
