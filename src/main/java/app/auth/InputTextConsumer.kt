/*
 * Copies typed text into AuthViewModel: mode 0 fills emailRelay, and every other mode fills
 * captchaInputRelay, each as a String.
 */
package app.auth

import io.reactivex.rxjava3.functions.Consumer

class InputTextConsumer(
    private val owner: AuthViewModel,
    private val mode: Int,
) : Consumer<Any> {
    override fun accept(it: Any) {
        when (mode) {
            0 -> {
                val value = it as CharSequence
                owner.emailRelay.accept(value.toString())
            }

            else -> {
                val value = it as CharSequence
                owner.captchaInputRelay.accept(value.toString())
            }
        }
    }
}
