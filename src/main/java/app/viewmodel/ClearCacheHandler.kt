/*
 * After handleResponse accepts a logout response, clears the session and three preference stores,
 * emits logoutEvent, then empties Fresco's image caches; a rejected response changes nothing.
 */
package app.viewmodel

import com.evneren.eubet.server.response.RootResponse
import com.facebook.drawee.backends.pipeline.Fresco

class ClearCacheHandler(
    private val viewModel: HomeViewModel,
) : (RootResponse) -> Unit {
    override fun invoke(response: RootResponse) {
        if (!viewModel.handleResponse(response)) return
        viewModel.sessionManager.clearSession()
        viewModel.securityPreference.getPreferences().edit().clear().apply()
        viewModel.appsFlyerPreference.getPreferences().edit().clear().apply()
        viewModel.firebasePreference.getPreferences().edit().clear().apply()
        viewModel.logoutEvent.onNext(Unit)

        Fresco.getImagePipeline().clearCaches()
    }
}
