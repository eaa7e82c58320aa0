/*
 * Sends every error info it gets to the profile view model's handleError.
 */
package app.profile

import com.evneren.eubet.server.response.ErrorInfo

class ProfileLoadErrorHandler(private val viewModel: ProfileViewModel) : (ErrorInfo) -> Unit {
    override fun invoke(it: ErrorInfo) {
        viewModel.handleError(it)
    }
}
