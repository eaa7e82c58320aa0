/*
 * Handles a failed game-code request. When handleError returns true and the error lists game-code
 * messages, the first one is passed to message. Every path returns Unit.
 */
package app.games

import com.evneren.eubet.server.response.ErrorInfo

class GameCodeErrorHandler2(private val owner: FavouriteGamesViewModel) :
    Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any {
        val response = p1 as ErrorInfo
        val isValidate = owner.handleError(response)

        if (isValidate) {
            if (response.error?.gameCode.isNullOrEmpty()) {
                return Unit
            }
            // A null first element becomes an empty string.
            owner.message.f(response.error?.gameCode?.firstOrNull() ?: "")
            return Unit
        }

        return Unit
    }
}
