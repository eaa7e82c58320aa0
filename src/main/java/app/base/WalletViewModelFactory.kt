/*
 * Koin definition that builds a TransferViewModel2, resolving its five constructor arguments from
 * the scope by type and ignoring any parameters.
 */
package app.base

import app.wallet.TransferViewModel2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WalletViewModelFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(
        s: Scope,
        p: ParametersHolder,
    ): TransferViewModel2 =
        TransferViewModel2(s.get(), s.get(), s.get(), s.get(), s.get())
}
