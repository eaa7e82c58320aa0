package app.games

import app.viewmodel.MessageCenterViewModel
import io.reactivex.rxjava3.functions.Consumer

/**
 * Consumer of a list position picked on a screen; kind selects the body, which casts target to one
 * type.
 * - 21: MessageCenterViewModel, a message tapped at that position: loadingEvent carries the
 *   position to the screen, which marks the row read and opens the message.
 */
class SelectionConsumer(private val kind: Int, private val target: Any) : Consumer<Any?> {

    override fun accept(value: Any?) {
        when (kind) {
            21 -> {
                val vm = target as MessageCenterViewModel
                vm.loadingEvent.f(value as Int)
            }
        }
    }
}
