/*
 * Stores typed text for the reset-password screen as a String: branch 0 goes to the phone number
 * relay and any other branch to the OTP input.
 */
package app.auth

import io.reactivex.rxjava3.functions.Consumer

class FieldTextConsumer(
    private val owner: ResetPasswordViewModel,
    private val branch: Int
) : Consumer<Any> {
    override fun accept(o: Any) {
        when (branch) {
            0 -> owner.phoneNumberLiveData.accept(o.toString())
            else -> owner.otpInput.accept(o.toString())
        }
    }
}
