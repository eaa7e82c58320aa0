/*
 * Koin definition that builds a TransferProductViewModel, resolving its single constructor
 * argument from the scope by type and ignoring any parameters.
 */
package app.base

import app.wallet.TransferProductViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ApplicationViewModelFactory2 : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(
        s: Scope,
        p: ParametersHolder,
    ): TransferProductViewModel = TransferProductViewModel(s.get())
}
