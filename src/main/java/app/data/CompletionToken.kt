package app.data

import io.reactivex.rxjava3.functions.Consumer

/**
 * Takes a dialog's set-up signal; [id] only tells the dialogs apart (1 message details or promo
 * code, 2 new member reward). Nothing else is done with the signal.
 */
class CompletionToken(val id: Int) : Consumer<Unit> {
    override fun accept(t: Unit) {
    }
}
