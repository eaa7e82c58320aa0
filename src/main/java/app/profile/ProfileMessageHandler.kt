/*
 * Shows the response message as a toast, but only when checkResponse accepts the response and the
 * message is not null.
 */
package app.profile

import com.evneren.eubet.server.response.RootResponse

class ProfileMessageHandler(private val viewModel: ProfileViewModel) : (RootResponse) -> Unit {
    override fun invoke(it: RootResponse) {
        if (viewModel.checkResponse(it)) {
            it.message?.let {
                viewModel.toastMessage.accept(it)
            }
        }
    }
}
