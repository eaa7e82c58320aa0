package app.history

import io.reactivex.rxjava3.functions.Consumer

/** The cover's deposit card: a tap goes out on the adapter's depositClicks. */
class DepositClickAction(private val holder: ViewHolder) : Consumer<Unit> {
    override fun accept(t: Unit) {
        holder.adapter.depositClicks.onNext(Unit)
    }
}
