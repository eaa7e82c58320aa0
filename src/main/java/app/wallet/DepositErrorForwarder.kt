/*
 * Handles a failed deposit call: when DepositViewModel2.handleError returns true, passes
 * error.error on to showGeneralError.
 */
package app.wallet

import com.evneren.eubet.server.response.ErrorInfo

internal class DepositErrorForwarder(
    private val owner: DepositViewModel2
) : (ErrorInfo) -> Unit {

    override fun invoke(error: ErrorInfo) {

        if (owner.handleError(error)) {

            DepositViewModel2.showGeneralError(owner, error.error)
        }
    }
}
