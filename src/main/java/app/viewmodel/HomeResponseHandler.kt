/*
 * Once MainViewModel's check passes a root response (the check runs with toast on), clears the
 * stored session, then emits sessionRefreshed.
 */
package app.viewmodel

import com.evneren.eubet.server.response.RootResponse

class HomeResponseHandler(private val owner: MainViewModel) : (RootResponse) -> Unit {
    override fun invoke(it: RootResponse) {
        if (owner.checkResponse(it, toast = true)) {
            owner.sessionManager.clearSession()
            owner.sessionRefreshed.accept(Unit)
        }
    }
}
