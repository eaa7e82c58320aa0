package app.model

import com.evneren.eubet.server.response.GameProvider
import com.evneren.eubet.server.response.GameType
import java.io.Serializable

/**
 * The game type, provider and sort choice a game screen is opened with. It travels under the
 * "OBJECT" key, so it is Serializable. Readers use either name of each field.
 */
data class GameDetail(
    val gameType: GameType? = null,
    val provider: GameProvider? = null,
    var sortOption: FavouriteGameState? = null,
) : Serializable {
    val type get() = gameType
    val gameProvider get() = provider
    val favouriteState get() = sortOption
}
