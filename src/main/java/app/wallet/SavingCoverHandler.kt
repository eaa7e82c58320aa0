/*
 * Serves two saving-wallet callbacks, chosen by the branch fixed at construction.
 */
package app.wallet

import com.evneren.eubet.R
import com.evneren.eubet.server.response.SavingWalletInfoCover
import app.ui.updateValidation

class SavingCoverHandler(private val owner: SavingWalletViewModel3, private val branch: Int) : zh.b_2<Any?> {

    override fun a(t: Any?) {
        when (branch) {
            // Branch 0 casts the value to SavingWalletInfoCover and passes it to
            // savingWalletInfo.f.
            0 -> {
                val info = t as SavingWalletInfoCover
                owner.savingWalletInfo.f(info)
            }
            else -> {
                // Other branches read a Boolean and update loadingState's validation with the
                // empty-amount message.
                val it = t as Boolean
                val currentOwner = owner
                currentOwner.loadingState.updateValidation(R.string.transfer_amount_cannot_be_empty, it)
            }
        }
    }
}
