/*
 * Koin definition that builds a PromoViewModel, resolving its three constructor arguments from the
 * scope by their parameter types.
 */
package app.base

import app.viewmodel.PromoViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DepositViewModelDefinition : Function2<Scope, ParametersHolder, PromoViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PromoViewModel {
        return PromoViewModel(
            p1.get(),
            p1.get(),
            p1.get(),
        )
    }
}
