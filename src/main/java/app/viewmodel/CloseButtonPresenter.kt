/*
 * Passes each RootResponse to PromotionViewModel.handleResponse with message display off and the
 * member-code check on.
 */
package app.viewmodel

import com.evneren.eubet.server.response.RootResponse

class CloseButtonPresenter(
    private val viewModel: PromotionViewModel
) : Function1<RootResponse, Unit> {
    override fun invoke(response: RootResponse) {
        viewModel.handleResponse(response, shouldShowMessage = false, checkMemberCode = true)
    }
}
