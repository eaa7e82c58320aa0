/*
 * Supplies a Koin definition that builds a DeviceInfo from the Android context held by the Koin
 * scope; the parameters are ignored.
 */
package app.base

import app.core.DeviceInfo
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AndroidContextDefinition2 : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        DeviceInfo(scope.androidContext())
}
