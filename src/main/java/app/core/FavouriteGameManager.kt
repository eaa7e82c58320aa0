package app.core

import app.favourite.FavouriteGameModel
import app.ui.createPublishSubject

/**
 * Spreads favourite changes between the game screens: a game view model publishes the game code
 * it added or removed, and the game lists listening on updateSubject refresh their stars. The
 * other names are the ones the publishers use for the same subject.
 */
class FavouriteGameManager {
    val updateSubject = createPublishSubject<FavouriteGameModel>()

    val eventSubject get() = updateSubject
    val favouriteChanged get() = updateSubject
    val favouriteGameEvent get() = updateSubject
    val gameSubject get() = updateSubject
    val modelRelay get() = updateSubject
}
