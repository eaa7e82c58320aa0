package app.history

import io.reactivex.rxjava3.functions.Consumer

/** The record list's type spinner (lastSpinner): a tap goes out on the adapter's recordDetailClicks, for the screen to open the type picker. */
class ThrottleClickAction(private val holder: ViewHolder) : Consumer<Unit> {
    override fun accept(t: Unit) {
        holder.adapter.recordDetailClicks.onNext(Unit)
    }
}
