package app.game.dialog

import app.adapter.VendorAdapter

/**
 * Row taps of a popular games page, by position: opening a game goes to gameTypeSelectSubject, the
 * favourite star to gameSelectSubject.
 */
class PopularGameListener(private val fragment: PopularGameFragment) : VendorAdapter.Listener {
    override fun onGameClick(position: Int) = fragment.gameTypeSelectSubject.onNext(position)
    override fun onFavouriteClick(position: Int) = fragment.gameSelectSubject.onNext(position)
}
