/*
 * A Koin definition function that builds a SavingWalletViewModel3 from three scope-resolved
 * dependencies, ignoring the ParametersHolder, and exposes one shared instance.
 */
package app.base

import android.app.Application
import app.core.EventPublisher
import app.wallet.SavingWalletViewModel3
import app.repository.TransferRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ViewModelDefinitionThree : Function2<Scope, ParametersHolder, SavingWalletViewModel3> {
	companion object {
		@JvmField
		val instance = ViewModelDefinitionThree()
	}

	override fun invoke(scope: Scope, parameters: ParametersHolder): SavingWalletViewModel3 {
		// Each get throws if its type is not registered.
		return SavingWalletViewModel3(scope.get<Application>(), scope.get<TransferRepository>(), scope.get<EventPublisher>())
	}
}
