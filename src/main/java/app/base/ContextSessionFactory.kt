/*
 * Builds a SessionContext for Koin from the Android context and the scope's SessionManager.
 * androidContext() throws if no context was registered when Koin started.
 */
package app.base

import app.core.SessionManager
import app.network.SessionContext
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ContextSessionFactory : (Scope, ParametersHolder) -> SessionContext {
    override fun invoke(scope: Scope, params: ParametersHolder): SessionContext {
        return SessionContext(
            scope.androidContext(),
            scope.get<SessionManager>()
        )
    }
}
