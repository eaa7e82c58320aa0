package app.game.dialog

import app.base.CommonDialogListener
import com.evneren.eubet.server.response.Game

/** Confirming the dialog removes the game from the favourites; a null game sends nothing. */
class FavouriteGameRemoveAction(
    private val fragment: AllGameFragment,
    private val game: Game?,
) : CommonDialogListener {
    override fun onPositiveClick() {
        game?.let { fragment.gameInfoRelay.accept(it) }
    }
    override fun onNegativeClick() = Unit
}
