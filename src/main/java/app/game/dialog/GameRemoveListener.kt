package app.game.dialog

import app.base.CommonDialogListener

/** Confirming the dialog removes the popular game at this position from the favourites. */
class GameRemoveListener(
    private val fragment: PopularGameFragment,
    private val position: Int?,
) : CommonDialogListener {
    override fun onPositiveClick() {
        position?.let { fragment.gameRemoveSubject.onNext(it) }
    }
    override fun onNegativeClick() = Unit
}
