/*
 * Assembles a FingerprintViewModel, passing it the Koin-resolved keystore cipher, auth repository
 * and security preference along with the Application and SessionManager. The object holds no
 * state, so every call returns a newly constructed view model.
 */
package app.base

import android.app.Application
import androidx.lifecycle.ViewModel
import app.core.KeystoreCipher
import app.core.SessionManager
import app.preference.SecurityPreference
import app.repository.AuthRepository
import app.viewmodel.FingerprintViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin `viewModel` definition that creates the [FingerprintViewModel]. */
object SecondaryViewModelDefinition2: Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ViewModel {
        // Each get resolves by class; a type with no binding makes this call throw rather than
        // return a partly built model.
        return FingerprintViewModel(
            p1.get(Application::class),
            p1.get(SessionManager::class),
            p1.get(KeystoreCipher::class),
            p1.get(AuthRepository::class),
            p1.get(SecurityPreference::class),
        )
    }
}
