/*
 * Keeps entries whose name is non-null and has at least one character.
 */
package app.wallet

import com.evneren.eubet.server.response.CryptoConversionData

object CryptoNameFilter : (CryptoConversionData) -> Boolean {
    override fun invoke(it: CryptoConversionData): Boolean = it.name?.isNotEmpty() == true
}
