/*
 * Consumer switched by eventType: type 0 stores the GameDetail as selectedModel; any other type
 * reapplies the host's filter.
 */
package app.games

import app.model.GameDetail
import io.reactivex.rxjava3.functions.Consumer

class GameListObserver(
    val host: GameListViewModel2,
    val eventType: Int,
) : Consumer<Any?> {
    override fun accept(it: Any?) {
        when (eventType) {
            0 -> {
                val item = it as GameDetail
                host.selectedModel.accept(item)
            }

            else -> {
                host.applyFilter()
            }
        }
    }
}
