package app.wallet

import com.evneren.eubet.server.response.JsonAddDeposit

internal class DepositResponseHandler(
    private val owner: DepositViewModel2
) : (JsonAddDeposit) -> Unit {

    override fun invoke(response: JsonAddDeposit) {

        if (owner.handleResponse(response, showSuccessMessage = true)) {

            response.data.let {

                // Null data counts as not a first deposit. The plain deposit events are then
                // logged with null id and signatures.
                if (it?.isFirstDeposit == true) {

                    // A first deposit sends two events: this one without the amount, and a second
                    // one with it.
                    owner.appsFlyerManager.logFirstDeposit(
                        type = "bank_transfer",
                        transactionId = it.depositId,
                        signatureWithoutAmount = it.signatureWithoutAmount
                    )

                    // The amount event is sent only when the input map holds an "amount" entry.
                    // Otherwise only the event above is logged.
                    owner.inputStrings.value?.get("amount")?.let { amount ->

                        owner.appsFlyerManager.logFirstDepositWithAmount(
                            type = "bank_transfer",
                            amount = amount,
                            transactionId = it.depositId,
                            signatureWithAmount = it.signatureWithAmount
                        )
                    }

                } else {

                    owner.appsFlyerManager.logDeposit(
                        type = "bank_transfer",
                        transactionId = response.data?.depositId,
                        signatureWithoutAmount = response.data?.signatureWithoutAmount
                    )

                    owner.inputStrings.value?.get("amount")?.let { amount ->

                        owner.appsFlyerManager.logDepositWithAmount(
                            type = "bank_transfer",
                            amount = amount,
                            transactionId = response.data?.depositId,
                            signatureWithAmount = response.data?.signatureWithAmount
                        )
                    }
                }
            }
        }
    }
}
