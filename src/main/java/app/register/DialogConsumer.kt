/*
 * Rx consumer for LoginFragment whose kind picks the branch. Kind 0 takes a Boolean and, only when
 * it is true, starts biometric authentication through the lazily created session manager. Any
 * other kind expects Unit and dismisses the fragment.
 */
package app.register

import io.reactivex.rxjava3.functions.Consumer

internal class DialogConsumer(
    val fragment: LoginFragment,
    val kind: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
        0 -> {
            val it = value as Boolean
            it.takeIf { it }?.let {
                fragment.sessionManagerLazy.value.authenticate(
                    activity = fragment.requireActivity(),
                    callback = BiometricCallback(fragment)
                )
            }
        }
        else -> {
            value as Unit
            fragment.dismiss()
        }
    }
    }
}
