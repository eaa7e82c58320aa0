/*
 * Forwards login field events to a LoginViewModel. Type 0 copies text into `usernameInput`, but
 * skips the push when `mobileInput` already equals it. Any other type forwards the remember-me
 * Boolean unchanged.
 */
package app.auth

import io.reactivex.rxjava3.functions.Consumer

class FormTextObserver(
    private val owner: LoginViewModel,
    private val type: Int
) : Consumer<Any?> {

    override fun accept(event: Any?) {
        when (type) {
            0 -> {
                val password = event as CharSequence
                if (owner.mobileInput.value != password) {
                    owner.usernameInput.onNext(password.toString())
                }
            }

            else -> {
                val isRemember = event as Boolean
                owner.rememberMe.onNext(isRemember)
            }
        }
    }
}
