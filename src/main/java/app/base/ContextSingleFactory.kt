/*
 * Koin definition that builds a FileStorageManager from the Context in the current scope, ignoring
 * the parameters holder.
 */
package app.base

import android.content.Context
import app.core.FileStorageManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContextSingleFactory : (Scope, ParametersHolder) -> FileStorageManager {
    override fun invoke(scope: Scope, holder: ParametersHolder): FileStorageManager {
        return FileStorageManager(scope.get(Context::class))
    }
}
