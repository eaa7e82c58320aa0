/*
 * Passes each error info received to the withdraw view model's handleError.
 */
package app.wallet

import com.evneren.eubet.server.response.ErrorInfo

class ErrorForwarder(val owner: WithdrawViewModel) : Function1<ErrorInfo, Unit>
{
    override fun invoke(info: ErrorInfo) {
        owner.handleError(info)
    }
}
