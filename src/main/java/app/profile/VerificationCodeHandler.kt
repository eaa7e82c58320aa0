/*
 * Handles a mobile verification code response for ResendTimerViewModel. When checkResponse accepts
 * it, this shows any message, stores the joined code in otpCode and starts a new
 * ResendCountDownTimer.
 */
package app.profile

import app.helper.DialogUtils
import com.evneren.eubet.server.response.JsonGetMobileVerificationCode
import kotlin.jvm.internal.Lambda

class VerificationCodeHandler(val owner: ResendTimerViewModel): Lambda<Unit>(1), Function1<JsonGetMobileVerificationCode, Unit> {
    override fun invoke(it: JsonGetMobileVerificationCode) {
        // A rejected response changes nothing and starts no timer.
        if (owner.checkResponse(it)) {
            (it.message)?.also { nonNullMessage -> owner.toastMessage.accept(nonNullMessage) }
            // Prefix and delimiter may be null and are passed to joinWithDelimiter as they are.
            DialogUtils.joinWithDelimiter(
                (it.data?.verifyCode?.prefix), (it.data?.verifyCode?.delimiter)
            ).let { combinedCode ->
                owner.otpCode.accept(combinedCode)
            }
            ResendCountDownTimer(owner).start()
        }
    }
}
