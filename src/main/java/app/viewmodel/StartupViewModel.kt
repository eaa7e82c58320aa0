/*
 * Passes each ErrorInfo it is invoked with straight to HomeViewModel2.handleError and does nothing
 * else.
 */
package app.viewmodel

import app.bonus.gift.HomeViewModel2
import com.evneren.eubet.server.response.ErrorInfo
import kotlin.jvm.functions.Function1

class StartupViewModel(
    private val viewModel: HomeViewModel2
) : Function1<ErrorInfo, Unit> {
    override fun invoke(info: ErrorInfo) {
        viewModel.handleError(info)
    }
}
