package app.history

import io.reactivex.rxjava3.functions.Consumer

/** The cover's claim card: a tap goes out on the adapter's claimClicks. */
class ClaimClickAction(private val holder: ViewHolder) : Consumer<Unit> {
    override fun accept(t: Unit) {
        holder.adapter.claimClicks.onNext(Unit)
    }
}
