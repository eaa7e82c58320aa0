/*
 * Koin definition that builds a SecurityPreference from the Android context held by the Koin
 * scope. Any parameters passed at lookup are ignored.
 */
package app.base

import app.preference.SecurityPreference
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SingletonContextFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(
        s: Scope,
        p: ParametersHolder,
    ): SecurityPreference =
        SecurityPreference(s.androidContext())
}
