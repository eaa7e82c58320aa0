/*
 * Rx consumer whose kind picks the branch: kind 0 shows loginButton only for a Currency whose id
 * is "th", and any other kind writes a String into spinnerA's edit text.
 */
package app.register

import app.ui.binding.LoginFormBinding2
import app.ui.visibilityFor
import com.evneren.eubet.server.response.Currency
import io.reactivex.rxjava3.functions.Consumer

internal class CurrencyConsumer(
    val binding: LoginFormBinding2,
    val kind: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
        0 -> {
            // A value of any type other than Currency makes this cast throw ClassCastException.
            binding.loginButton.visibility = visibilityFor((value as Currency).id == "th", false)
        }
        else -> {
            binding.spinnerA.setEditTextText(value as String)
        }
    }
    }
}
