/*
 * Koin definition lambda that builds a BiometricAuthenticator from the scope's Android context.
 * androidContext fails if Koin was started without one.
 */
package app.base

import app.core.BiometricAuthenticator
import org.koin.android.ext.koin.androidContext

object ContextProviderFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, BiometricAuthenticator> {
    override fun invoke(
        p1: org.koin.core.scope.Scope,
        p2: org.koin.core.parameter.ParametersHolder
    ) = BiometricAuthenticator(p1.androidContext())
}
