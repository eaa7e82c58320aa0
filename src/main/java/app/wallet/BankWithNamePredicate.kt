package app.wallet

import com.evneren.eubet.server.response.Bank
import support.LambdaBase

object BankWithNamePredicate : LambdaBase(1), (Bank) -> Boolean {
    /**
     * Null and empty names both give false, since null == true is false.
     */
    override fun invoke(it: Bank) = it.name?.isNotEmpty() == true
}
