package app.history

import io.reactivex.rxjava3.functions.Consumer

/** The cover's transfer card: a tap goes out on the adapter's transferClicks. */
class TransferClickAction(private val holder: ViewHolder) : Consumer<Unit> {
    override fun accept(t: Unit) {
        holder.adapter.transferClicks.onNext(Unit)
    }
}
