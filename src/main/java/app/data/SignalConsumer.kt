package app.data

import io.reactivex.rxjava3.functions.Consumer

/**
 * Takes a dialog's set-up signal; [id] only tells the dialogs apart (1 promo code). Nothing else is
 * done with the signal.
 */
class SignalConsumer(val id: Int) : Consumer<Unit> {
    override fun accept(t: Unit) {
    }
}
