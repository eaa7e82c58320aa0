/*
 * Exposes to GameListViewModel2 the AllGameFragment's search field text changes, search icon
 * clicks, disposeBag, argument relay and three publish relays, each read anew through a getter.
 */
package app.game.dialog

import app.ui.binding.SpinnerListBinding2
import app.ui.clicks

class GameSearchInputs(
    private val fragment: AllGameFragment,
    private val binding: SpinnerListBinding2,
) {
    val disposeBag get() = fragment.disposeBag

    /**
     * Despite its name, this emits the spinner input's text changes.
     */
    val cardClickEvents get() = binding.spinnerInput.textChanges()
    val gameSearchClicks get() = binding.iconView.clicks()
    val gameDetail get() = fragment.argumentRelay
    val gameLaunches get() = fragment.gameLaunchRelay
    val favouriteTaps get() = fragment.gameTapRelay
    val favouriteRemovals get() = fragment.gameInfoRelay
}
