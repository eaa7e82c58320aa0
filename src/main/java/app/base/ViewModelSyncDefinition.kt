/*
 * Koin definition building SavingWalletViewModel2, with its application, transfer repository and
 * event publisher resolved from the scope by type.
 */
package app.base

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.wallet.SavingWalletViewModel2

val viewModelSyncDefinition: Scope.(ParametersHolder) -> SavingWalletViewModel2 = {
    SavingWalletViewModel2(
        application = get(),
        transferRepository = get(),
        eventPublisher = get(),
    )
}
