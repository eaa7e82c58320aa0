/*
 * Kind 0 stores the String input as dob, and any other kind sets the username-required validation
 * on codeError from a Boolean input.
 */
package app.profile

import app.ui.updateValidation
import com.evneren.eubet.R
import io.reactivex.rxjava3.functions.Consumer

class UsernameValidationHandler(val host: ProfileViewModel2, val kind: Int): Consumer<Any> {
    override fun accept(input: Any) = when (kind) {
        0 -> run {
            host.dob.accept((input as String))
        }

        else -> run {
            host.codeError.updateValidation(R.string.username_is_required, (input as Boolean))
            
        }

    }
}
