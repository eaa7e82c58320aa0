/*
 * Logs an accepted deposit reply (handleResponse with a toast) through owner.appsFlyerManager,
 * always with the method "bank_transfer". A reply with isFirstDeposit true goes to the
 * first-deposit calls; any other reply, including one with null data, goes to the plain deposit
 * calls. Each branch logs once with signatureWithoutAmount, then again with signatureWithAmount
 * only when inputStrings holds an "amount" entry.
 */
package app.wallet

import com.evneren.eubet.server.response.JsonAddDeposit

internal class DepositResponseHandler(
    private val owner: DepositViewModel2
) : (JsonAddDeposit) -> Unit {

    override fun invoke(response: JsonAddDeposit) {

        if (owner.handleResponse(response, toast = true)) {

            response.data.let {

                // A null data or a null flag counts as a repeat deposit.
                if (it?.isFirstDeposit == true) {

                    owner.appsFlyerManager.logFirstDeposit(
                        method = "bank_transfer",
                        depositId = it.depositId,
                        signature = it.signatureWithoutAmount
                    )

                    // The amount is the raw input string; with no "amount" key the second log is
                    // skipped.
                    owner.inputStrings.value?.get("amount")?.let { amount ->

                        owner.appsFlyerManager.logFirstDepositWithAmount(
                            method = "bank_transfer",
                            amount = amount,
                            depositId = it.depositId,
                            signature = it.signatureWithAmount
                        )
                    }

                } else {

                    owner.appsFlyerManager.logDeposit(
                        method = "bank_transfer",
                        depositId = response.data?.depositId,
                        signature = response.data?.signatureWithoutAmount
                    )

                    owner.inputStrings.value?.get("amount")?.let { amount ->

                        owner.appsFlyerManager.logDepositWithAmount(
                            method = "bank_transfer",
                            amount = amount,
                            depositId = response.data?.depositId,
                            signature = response.data?.signatureWithAmount
                        )
                    }
                }
            }
        }
    }
}
