/*
 * Serializable pair of a nullable game code and add flag; addFav just returns isAddFav.
 */
package app.favourite

import java.io.Serializable

data class FavouriteGameModel(val gameCode: String?, val isAddFav: Boolean?) : Serializable {
    val addFav get() = isAddFav
}
