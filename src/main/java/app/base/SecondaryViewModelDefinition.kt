/*
 * Builds a BiometricViewModel for Koin from the Application and SessionManager resolved in the
 * scope; the parameters go unused.
 */
package app.base

import android.app.Application
import app.core.SessionManager
import app.viewmodel.BiometricViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SecondaryViewModelDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = BiometricViewModel(
        scope.get<Application>(),
        scope.get<SessionManager>(),
    )
}
