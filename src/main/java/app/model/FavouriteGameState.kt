/*
 * The sort choice GameDetail carries for a game screen, one of five options.
 */
package app.model

enum class FavouriteGameState {
    ALL, NEW, HOT, FAVORITE, RECOMMENDED
}
