/*
 * Success handler for the promo-code request: when checkResponse accepts the response, with a
 * toast, closeEvent fires; otherwise nothing happens.
 */
package app.viewmodel

import app.base.BaseViewModel
import com.evneren.eubet.server.response.RootResponse

class ResponseCallback(val viewModel: PasswordResetViewModel) : (RootResponse) -> Unit {

    override fun invoke(response: RootResponse) {
        val viewModel: PasswordResetViewModel = this.viewModel
        if (viewModel.checkResponse(response, toast = true)) {
            viewModel.closeEvent.onNext(Unit)
        }
    }
}
