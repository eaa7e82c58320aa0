/*
 * Handles values for a WithdrawViewModel, chosen by caseIndex: case 0 converts the text to a
 * String and hands it to withdrawLimitText, and any other index updates preWithdrawState's
 * validation from a Boolean.
 */
package app.wallet

import app.ui.updateValidation
import com.evneren.eubet.R
import zh.b_2

class AmountInputConsumer2(val owner: WithdrawViewModel, val caseIndex: Int) : b_2<Any?> {
    override fun a(value: Any?) {
        when (caseIndex) {
            0 -> owner.withdrawLimitText.f((value as CharSequence).toString())
            else -> owner.preWithdrawState.updateValidation(R.string.amount_is_required, value as Boolean)
        }
    }
}
