/*
 * Koin definition that builds a ContactUsViewModel, resolving its three constructor arguments from
 * the scope by their parameter types.
 */
package app.base

import app.viewmodel.ContactUsViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfileViewModelDefinition : Function2<Scope, ParametersHolder, ContactUsViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ContactUsViewModel {
        return ContactUsViewModel(
            p1.get(),
            p1.get(),
            p1.get(),
        )
    }
}
