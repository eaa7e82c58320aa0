/*
 * Koin definition that builds a DepositViewModel, resolving both constructor arguments from the
 * scope by the parameter types they fill.
 */
package app.base

import app.wallet.DepositViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NotificationViewModelDefinition : Function2<Scope, ParametersHolder, DepositViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): DepositViewModel {
        return DepositViewModel(
            p1.get(),
            p1.get(),
        )
    }
}
