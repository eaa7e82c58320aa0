/*
 * Builds a ThemeResourceHelper from the scope's Android context for Koin, ignoring the parameters.
 */
package app.base

import app.core.ThemeResourceHelper
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AndroidContextDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): Any =
        ThemeResourceHelper(p1.androidContext())
}
