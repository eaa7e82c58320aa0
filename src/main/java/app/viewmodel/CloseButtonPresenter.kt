package app.viewmodel

import com.evneren.eubet.server.response.RootResponse
import kotlin.jvm.functions.Function1

class CloseButtonPresenter(
    private val viewModel: PromotionViewModel
) : Function1<RootResponse, Unit> {
    /**
     * Passes the response on silently: shouldShowMessage is false, checkMemberCode is true.
     */
    override fun invoke(response: RootResponse) {
        viewModel.handleResponse(response, shouldShowMessage = false, checkMemberCode = true)
    }
}
