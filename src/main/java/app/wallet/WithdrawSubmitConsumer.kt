/*
 * Drives withdrawal submission for WithdrawViewModel. On this instance's first case-0 call, it
 * registers flows that validate the amount and the bank selection. If preWithdrawState and
 * selectedBankError are both valid, it builds and signs WithdrawParams and calls submitWithdraw
 * with WithdrawalResponseHandler and AmountErrorHandler. Any other index updates selectedBankError
 * from a Boolean, which is how the case-1 instance registered here applies the selection check.
 */
package app.wallet

import app.base.LoadingState
import app.extension.concatStrings
import app.ui.updateValidation
import app.manager.generateSignature
import app.ui.allValid
import com.evneren.eubet.R
import com.evneren.eubet.server.body.WithdrawParams
import zh.b_2

class WithdrawSubmitConsumer(val owner: WithdrawViewModel, val caseIndex: Int) : b_2<Any?> {
    /**
     * This flag is per instance, so repeated submits do not register the collectors again.
     */
    private var validationBound = false

    override fun a(value: Any?) {
        when (caseIndex) {
            0 -> {
                // Both checks are registered at the first submit and stay live: an empty amount or
                // a selected index of -1 counts as invalid.
                if (!validationBound) {
                    validationBound = true
                    owner.collectFlow(owner.withdrawLimitText.map { it.isNotEmpty() }, AmountInputConsumer2(owner, 1))
                    owner.collectFlow(owner.selectedIndex.map { it != -1 }, WithdrawSubmitConsumer(owner, 1))
                }
                // If either state is invalid, no request is made.
                if (arrayListOf(owner.preWithdrawState, owner.selectedBankError).allValid()) {
                    val body = WithdrawParams().also { params ->
                        params.lang = owner.sessionManager.getSelectedCurrency()?.selectedLanguage
                        params.cur = owner.sessionManager.getSelectedCurrency()?.currency
                        params.amount = owner.withdrawLimitText.m()
                        owner.selectedIndex.m()?.let { index ->
                            params.userBankId = owner.userBanks.m()?.get(index)?.id.toString()
                        }
                        // The signature covers the user bank id followed by the amount, joined by
                        // concatStrings.
                        params.signature = owner.signatureManager.generateSignature(concatStrings(params.userBankId, params.amount))
                    }
                    // Loading is shown before the call; the result and error handlers are passed
                    // as callbacks.
                    owner.state.f(LoadingState.DISPLAY_LOADING)
                    owner.callApi(owner.walletRepo.submitWithdraw(body), WithdrawalResponseHandler(owner), AmountErrorHandler(owner))
                }
            }
            else -> owner.selectedBankError.updateValidation(R.string.please_select_bank, value as Boolean)
        }
    }
}
