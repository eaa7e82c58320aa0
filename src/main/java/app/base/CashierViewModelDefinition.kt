/*
 * Koin definition that builds a MessagesViewModel from five dependencies resolved out of the
 * scope.
 */
package app.base

import app.viewmodel.MessagesViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CashierViewModelDefinition : Function2<Scope, ParametersHolder, MessagesViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): MessagesViewModel {
        // Each get() resolves by the type of the constructor parameter it fills.
        return MessagesViewModel(
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get(),
        )
    }
}
