/*
 * Handles a Unit event by index: 0 passes the session's non-null language and currency to the
 * owner, then reloads favourites; any other index calls toggleFavourite(null, true).
 */
package app.games

import zh.b_2

class CurrencySwitchConsumer(
    val owner: FavouriteGameViewModel,
    val index: Int,
) : b_2<Unit> {
    // index selects which of the owner's subscriptions this consumer serves
    override fun a(event: Unit) {
        when (index) {
            0 -> {
                owner.sessionManager.currency?.selectedLanguage?.let { owner.language.f(it) }
                owner.sessionManager.currency?.currency?.let { owner.currency.f(it) }
                owner.loadFavourites()
            }
            else -> owner.toggleFavourite(null, true)
        }
    }
}
