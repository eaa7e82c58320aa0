/*
 * Builds a DeviceUuidManager for Koin from the scope's Android context and a second dependency
 * whose type Koin infers from the constructor parameter.
 */
package app.base

import app.core.DeviceUuidManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ContextServiceFactory : (Scope, ParametersHolder) -> DeviceUuidManager {
    override fun invoke(scope: Scope, params: ParametersHolder): DeviceUuidManager {
        return DeviceUuidManager(
            scope.androidContext(),
            scope.get()
        )
    }
}
