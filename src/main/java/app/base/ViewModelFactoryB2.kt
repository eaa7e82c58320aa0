/*
 * Koin definition lambda that builds LoginViewModel2 from eight scope lookups passed positionally,
 * from Application through AuthRepository. Their order must match the constructor's parameter
 * order, and a missing definition for any one of them makes the whole call fail.
 */
package app.base

import android.app.Application
import app.auth.LoginViewModel2
import app.core.AppsFlyerTracker
import app.core.BiometricAuthenticator
import app.core.DeviceInfo
import app.core.DeviceUuidManager
import app.core.SessionManager
import app.core.SignatureGenerator
import app.repository.AuthRepository

object ViewModelFactoryB2 : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, LoginViewModel2> {
    override fun invoke(
        p1: org.koin.core.scope.Scope,
        p2: org.koin.core.parameter.ParametersHolder
    ) = LoginViewModel2(
        p1.get<Application>(),
        p1.get<AppsFlyerTracker>(),
        p1.get<BiometricAuthenticator>(),
        p1.get<DeviceInfo>(),
        p1.get<DeviceUuidManager>(),
        p1.get<SessionManager>(),
        p1.get<SignatureGenerator>(),
        p1.get<AuthRepository>()
    )
}
