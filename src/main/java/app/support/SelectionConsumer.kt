package app.support

import io.reactivex.rxjava3.functions.Consumer

/**
 * Takes the content a dialog keeps for its page; [id] only tells the dialogs apart (1 message
 * details). The dialog loads that content into its web view itself, so nothing else is done here.
 */
class SelectionConsumer(val id: Int) : Consumer<String> {
    override fun accept(t: String) {
    }
}
