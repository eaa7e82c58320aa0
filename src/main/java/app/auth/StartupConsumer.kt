/*
 * Handles AuthLineViewModel startup events by mode. Mode 0 copies the session currency, loads the
 * first-login flag into loading, then starts the LINE login. Any other mode forwards an
 * AuthLineUserModel to authToken.
 */
package app.auth

import app.model.AuthLineUserModel
import io.reactivex.rxjava3.functions.Consumer

class StartupConsumer(
    private val owner: AuthLineViewModel,
    private val mode: Int,
) : Consumer<Any> {
    override fun accept(it: Any) {
        when (mode) {
            0 -> {
                // When the session has no currency, nothing is pushed to owner.currency.
                owner.sessionManager.currency?.let(owner.currency::accept)
                owner.loading.accept(owner.appFlyerPreference.getBoolean("FIRST_TIME_LOGIN"))
                owner.loginWithAuthLine()
            }

            else -> {
                val value = it as AuthLineUserModel
                owner.authToken.accept(value)
            }
        }
    }
}
