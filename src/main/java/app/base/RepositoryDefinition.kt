/*
 * Koin definition that builds a SessionManager from two dependencies the scope resolves by the
 * constructor's parameter types.
 */
package app.base

import app.core.SessionManager
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RepositoryDefinition : Function2<Scope, ParametersHolder, SessionManager> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SessionManager {
        return SessionManager(p1.get(), p1.get())
    }
}
