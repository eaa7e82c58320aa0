package app.ui

import android.view.View

class ClickEmitter(private val emitter: ni.b_2<Unit>) : (View) -> Unit {
    override fun invoke(view: View) {
        emitter.f(Unit)
    }
}
