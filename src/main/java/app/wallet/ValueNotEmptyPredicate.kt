/*
 * This predicate is true when the transfer data's value is neither null nor empty.
 */
package app.wallet

import app.model.TransferData

object ValueNotEmptyPredicate : Function1<TransferData, Boolean>
{
    override fun invoke(transferData: TransferData): Boolean {
        return !transferData.value.isNullOrEmpty()
    }
}
