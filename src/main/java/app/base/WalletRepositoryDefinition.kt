/*
 * Koin definition that builds a SignatureGenerator, resolving both constructor arguments from the
 * scope by the parameter types they fill.
 */
package app.base

import app.core.SignatureGenerator
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WalletRepositoryDefinition : Function2<Scope, ParametersHolder, SignatureGenerator> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SignatureGenerator {
        return SignatureGenerator(
            p1.get(),
            p1.get(),
        )
    }
}
