/*
 * Koin definition that builds an AppsFlyerPreference from the Android context held by the Koin
 * scope. Any parameters passed at lookup are ignored.
 */
package app.base

import app.preference.AppsFlyerPreference
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AndroidContextSingleFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(
        s: Scope,
        p: ParametersHolder,
    ): AppsFlyerPreference =
        AppsFlyerPreference(s.androidContext())
}
