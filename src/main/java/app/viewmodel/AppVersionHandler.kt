/*
 * Sends a version response's data to showUpdateDialog once handleResponse accepts it; null data
 * emits nothing.
 */
package app.viewmodel

import com.evneren.eubet.server.response.JsonAppVersion

class AppVersionHandler(private val viewModel: HomeViewModel) : (JsonAppVersion) -> Unit {
    override fun invoke(response: JsonAppVersion) {
        if (!viewModel.handleResponse(response)) return
        viewModel.showUpdateDialog.onNext(response.data ?: return)
    }
}
