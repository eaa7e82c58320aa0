/*
 * Handles reset-password actions, chosen by the integer given at construction: 0 fires otpTrigger
 * and then postRefTrigger, 1 stores language text, and any other value calls requestOtp only when
 * getFormIsValid is true and otherwise does nothing.
 */
package app.auth

import io.reactivex.rxjava3.functions.Consumer

class RegisterFormConsumer(
    private val owner: ResetPasswordViewModel,
    private val branch: Int
) : Consumer<Any> {
    override fun accept(o: Any) {
        when (branch) {
            0 -> {
                owner.otpTrigger.accept(Unit)
                owner.postRefTrigger.accept(Unit)
            }
            1 -> owner.languageLiveData.accept(o.toString())
            else -> if (owner.getFormIsValid()) {
                owner.requestOtp()
            }
        }
    }
}
