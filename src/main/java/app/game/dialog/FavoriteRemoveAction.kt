package app.game.dialog

import app.base.CommonDialogListener
import com.evneren.eubet.server.response.FavoriteGame

/** Confirming the dialog removes this one game from the favourites. */
class FavoriteRemoveAction(
    private val fragment: FavoriteGameFragment,
    private val game: FavoriteGame,
) : CommonDialogListener {
    override fun onPositiveClick() = fragment.favoriteRemoveSubject.onNext(game)
    override fun onNegativeClick() = Unit
}
