package app.viewmodel

import com.evneren.eubet.server.response.RootResponse

/**
 * A logout the server accepts clears the stored session and then tells the screen (logout).
 */
class LogoutSuccessHandler(
    private val viewModel: MainViewModel,
) : (RootResponse) -> Unit {
    override fun invoke(response: RootResponse) {
        if (!viewModel.handleResponse(response)) return
        viewModel.session.clearSession()
        viewModel.logoutClicked.onNext(Unit)
    }
}
