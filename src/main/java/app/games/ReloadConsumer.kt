package app.games

import zh.b_2

class ReloadConsumer(
    val owner: FavouriteGameViewModel,
    val index: Int,
) : b_2<Unit> {
    // index selects which of the owner's subscriptions this consumer serves
    override fun a(event: Unit) {
        // Index 0 reloads favourites. Every other index navigates instead.
        when (index) {
            0 -> owner.loadFavourites()
            else -> owner.loadedEvent.f(Unit)
        }
    }
}
