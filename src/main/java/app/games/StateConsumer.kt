/*
 * Feeds GameLauncherViewModel's UI state, choosing the branch by kind. Kind 0 passes a GameDetail
 * to selectedGame and its provider icon, when present, to currencyState. Kind 1 passes the API
 * username, or empty text, to providerText. Any other kind builds the password validation result.
 */
package app.games

import com.evneren.eubet.R
import app.ui.isValidPassword
import app.ui.validateResult
import app.model.GameDetail

// kind selects which subscription of the view model this consumer handles
class StateConsumer(
    val owner: GameLauncherViewModel,
    val kind: Int
) : zh.b_2<Any?> {
    override fun a(t: Any?) {
        when (kind) {
            0 -> {
                val gameInfo = t as GameDetail
                owner.selectedGame.f(gameInfo)
                gameInfo.gameProvider?.icon?.let { owner.currencyState.f(it) }
            }
            1 -> {
                owner.providerText.f(owner.apiAccount.m()?.apiUsername ?: "")
            }
            else -> {
                val isFieldEmpty = t as Boolean
                owner.passwordState.f(
                    if (isFieldEmpty && owner.gameCodeText.m()?.let { !it.isValidPassword() } == true) {
                        validateResult(false, errorMessageId = R.string.password_invalid_error_message)

                    } else
                        validateResult(isFieldEmpty, errorMessageId = R.string.password_is_required)
                )
            }
        }
    }
}
