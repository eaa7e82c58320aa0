package app.viewmodel

import com.evneren.eubet.server.response.RootResponse

internal class RootResponseHandler(private val viewModel: PromoViewModel) : Function1<RootResponse, Unit> {
    override fun invoke(resp: RootResponse) {
        // Only checks the response; no data is read.
        viewModel.checkResponse(resp)
    }
}
