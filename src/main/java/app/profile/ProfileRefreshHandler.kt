package app.profile

import com.evneren.eubet.server.response.RootResponse

class ProfileRefreshHandler(private val viewModel: ProfileViewModel) : (RootResponse) -> Unit {
    override fun invoke(it: RootResponse) {
        // A reload happens only on success; showError surfaces a failed response.
        if (viewModel.checkResponse(it, showError = true)) {
            viewModel.loadProfile()
        }
    }
}
