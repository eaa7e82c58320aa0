/*
 * Koin definition that builds a ProfileViewModel, resolving its three constructor arguments from
 * the scope by their parameter types.
 */
package app.base

import app.auth.ProfileViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TransactionViewModelDefinition : Function2<Scope, ParametersHolder, ProfileViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ProfileViewModel {
        return ProfileViewModel(
            p1.get(),
            p1.get(),
            p1.get(),
        )
    }
}
