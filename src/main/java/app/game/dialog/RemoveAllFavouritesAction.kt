package app.game.dialog

import app.base.CommonDialogListener

/** Confirming the dialog clears the whole favourites list. */
class RemoveAllFavouritesAction(private val fragment: FavoriteGameFragment) : CommonDialogListener {
    override fun onPositiveClick() = fragment.deleteAllSubject.onNext(Unit)
    override fun onNegativeClick() = Unit
}
