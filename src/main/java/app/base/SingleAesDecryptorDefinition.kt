/*
 * Koin definition callback that builds a new AesDecryptor on each call, ignoring scope and
 * parameters.
 */
package app.base

import app.ui.AesDecryptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleAesDecryptorDefinition : Function2<Scope, ParametersHolder, AesDecryptor> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = AesDecryptor()

}
