/*
 * Matches banks whose name is non-null and non-empty; a null name gives false.
 */
package app.wallet

import com.evneren.eubet.server.response.Bank

object BankWithNamePredicate : (Bank) -> Boolean {
    override fun invoke(it: Bank) = it.name?.isNotEmpty() == true
}
