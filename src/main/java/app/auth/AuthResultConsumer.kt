/*
 * Runs one of three reactions to a Unit input, picked by the branch fixed at construction. Branch
 * 0 moves the reset flow to the OTP step and picks the contact method from the OTP settings for
 * the current currency. Branch 1 passes Unit to retryTrigger. Any other branch switches the method
 * to "by_email".
 */
package app.auth

import app.constant.ResetState
import zh.b_2

class AuthResultConsumer(val owner: ResetPasswordViewModel, val branch: Int) : b_2<Any> {
    override fun a(p1: Any) {
        when (branch) {
            0 -> {
                p1 as Unit
                owner.resetState.f(ResetState.OTP)
                val verifyOtpList = owner.sessionManager.masterData?.verifyOtp
                val currencyId = owner.sessionManager.getCurrency()?.id
                // mobile is chosen only when OTP verification is enabled for the current currency's country
                val canVerifyOtp = (verifyOtpList ?: emptyList()).any {
                    // Null master data gives an empty list and so false. A null currency id
                    // matches an entry whose countryId is also null.
                    currencyId == it?.countryId && it?.verifyOtp == true
                }
                owner.isSubmitEnabled.f(canVerifyOtp)
                // The method follows the value read back from isSubmitEnabled, so a null reading
                // also gives "by_email".
                owner.method.f(if (owner.isSubmitEnabled.m() == true) "by_mobile" else "by_email")
                owner.sessionManager.getCurrency()?.let(owner.currency::f)
            }
            1 -> {
                p1 as Unit
                owner.retryTrigger.f(Unit)
            }
            else -> {
                p1 as Unit
                // The check avoids passing "by_email" again when it is already the method.
                if (owner.method.m() != "by_email") owner.method.f("by_email")
            }
        }
    }
}
