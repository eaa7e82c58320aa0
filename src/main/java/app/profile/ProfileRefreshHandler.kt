package app.profile

import com.evneren.eubet.server.response.RootResponse

class ProfileRefreshHandler(private val viewModel: ProfileViewModel) : (RootResponse) -> Unit {
    override fun invoke(it: RootResponse) {
        // A reload happens only on success; a failed response's message is shown.
        if (viewModel.checkResponse(it)) {
            viewModel.loadProfile()
        }
    }
}
