/*
 * Koin definition building OneSignalManager, where each of its five dependencies is resolved from
 * the scope by type through get().
 */
package app.base

import app.core.OneSignalManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val singleRepositoryDefinition: Scope.(ParametersHolder) -> OneSignalManager = {
    OneSignalManager(
        networkChecker = get(),
        apiRepository = get(),
        aesDecryptor = get(),
        eventPublisher = get(),
        sessionManager = get(),
    )
}
