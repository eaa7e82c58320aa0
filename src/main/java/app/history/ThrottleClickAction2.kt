package app.history

import io.reactivex.rxjava3.functions.Consumer

/** The record list's date spinner (firstSpinner): a tap goes out on the adapter's rulesClicks, for the screen to open the date picker. */
class ThrottleClickAction2(private val holder: ViewHolder) : Consumer<Unit> {
    override fun accept(t: Unit) {
        holder.adapter.rulesClicks.onNext(Unit)
    }
}
