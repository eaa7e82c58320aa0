/*
 * Once a crypto deposit response passes checkResponse, logs the deposit to the analytics manager
 * as either a first or a repeat deposit. Each case sends one event without the amount. When an
 * amount string was entered under the "amount" key, it also sends one event with the amount and
 * its signature.
 */
package app.wallet

import com.evneren.eubet.server.response.JsonAddCryptoDeposit

class CryptoDepositHandler(val owner: DepositViewModel2) : Function1<JsonAddCryptoDeposit, Unit>
{
    override fun invoke(response: JsonAddCryptoDeposit) {
        if (owner.checkResponse(response, toast = true)) {
            // A null data or a null flag counts as a repeat deposit and takes the else branch.
            if (response.data?.isFirstDeposit == true) {
                owner.appsFlyerManager.logFirstDeposit(
                    "crypto",
                    response.data.cryptoId,
                    response.data.signatureWithoutAmount
                )

                // This event is skipped when no "amount" input exists, and the entered string is
                // sent unchanged.
                owner.inputStrings.value?.get("amount")?.also {
                    owner.appsFlyerManager.logFirstDepositWithAmount(
                        "crypto",
                        it,
                        response.data.cryptoId,
                        response.data.signatureWithAmount
                    )
                }
            } else {
                owner.appsFlyerManager.logDeposit(
                    "crypto",
                    response.data?.cryptoId,
                    response.data?.signatureWithoutAmount
                )

                owner.inputStrings.value?.get("amount")?.also {
                    owner.appsFlyerManager.logDepositWithAmount(
                        "crypto",
                        it,
                        response.data?.cryptoId,
                        response.data?.signatureWithAmount
                    )
                }
            }
        }
    }
}
