/*
 * Routes registration-form events into AuthViewModel relays by a fixed mode. Modes 0 and 1 store
 * username and promo text. Mode 2 and any other mode turn a Boolean into validation results. A
 * value of the wrong type for the mode fails its cast.
 */
package app.auth

import io.reactivex.rxjava3.functions.Consumer
import app.ui.updateValidation
import com.evneren.eubet.R

class FieldErrorConsumer(
    private val owner: AuthViewModel,
    private val mode: Int,
) : Consumer<Any> {
    override fun accept(it: Any) {
        when (mode) {
            0 -> {
                val value = it as CharSequence
                owner.usernameRelay.accept(value.toString())
            }

            1 -> {
                val value = it as CharSequence
                owner.promoRelay.accept(value.toString())
            }

            2 -> {
                val value = it as Boolean
                // RegisterActionConsumer binds the non-emptiness of usernameRelay to this mode.
                owner.usernameValidRelay.updateValidation(R.string.mobile_is_required, value)
            }

            else -> {
                val value = it as Boolean
                // RegisterActionConsumer binds the non-emptiness of nameRelay to this mode.
                owner.finishRelay.updateValidation(R.string.full_name_is_required, value)
            }
        }
    }
}
