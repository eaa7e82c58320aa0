package app.games

import zh.b_2

class FavouriteCountConsumer(
    val owner: FavouriteGameViewModel,
    val index: Int,
) : b_2<Unit> {
    // index selects which of the owner's subscriptions this consumer serves
    override fun a(event: Unit) {
        // Index 0 reloads. Other indexes signal only when at least one favourite exists.
        when (index) {
            0 -> owner.loadFavourites()
            else -> {
                val count = owner.favouriteGames.m()?.size
                if (count != null && count > 0) {
                    owner.refreshEvent.f(Unit)
                }
            }
        }
    }
}
