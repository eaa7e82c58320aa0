/*
 * Routes values for an AddBankViewModel by caseIndex. Case 0 ignores the value and passes Unit to
 * clearEvent and an empty string to message, case 1 passes the text to bankText, and cases 2 and
 * any other index update bank and crypto validation from a Boolean.
 */
package app.wallet

import app.ui.updateValidation
import com.evneren.eubet.R
import zh.b_2

class BankFormConsumer(val owner: AddBankViewModel, val caseIndex: Int) : b_2<Any?> {
    override fun a(value: Any?) {
        when (caseIndex) {
            0 -> {
                owner.clearEvent.f(Unit)
                owner.message.f("")
            }
            1 -> owner.bankText.f((value as CharSequence).toString())
            2 -> owner.bankError.updateValidation(R.string.bank_is_required, value as Boolean)
            else -> owner.cryptoError.updateValidation(R.string.crypto_currency_is_required, value as Boolean)
        }
    }
}
