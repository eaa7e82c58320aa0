/*
 * Applies a change-password reply. If the view model accepts it with a toast, the returned
 * password is written into the apiAccount.m() result, and that object is then passed to
 * apiAccount.f.
 */
package app.games

import com.evneren.eubet.server.response.JsonChangeGamePassword

class ChangePasswordResultHandler(private val owner: GameLauncherViewModel) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any {
        val response = p1 as JsonChangeGamePassword
        val isValidate = owner.handleResponse(response, toast = true)

        if (isValidate) {
            owner.apiAccount.m()?.also {
                // Nothing is written when either the account or the returned password is null.
                response.data?.newPassword?.also { password ->
                    it.apiPassword = password
                    owner.apiAccount.f(it)
                }
            }
        }

        return Unit
    }
}
