/*
 * Routes events to AuthLineViewModel by the type fixed at construction: 0 logs in with the stored
 * currency, 1 saves typed email text, and any other value turns a Boolean filled flag into a
 * password validation result. Each branch casts t to the type it expects, so a mismatched event
 * throws ClassCastException.
 */
package app.auth

import app.ui.isValidPassword
import app.ui.validateResult
import com.evneren.eubet.R
import io.reactivex.rxjava3.functions.Consumer

class AccountEventHandler(
        private val viewModel: AuthLineViewModel,
        private val type: Int,
    ) :
        Consumer<Any?> {
        override fun accept(t: Any?) {
            when (type) {
                0 -> {
                    // Accepts Unit or null; any other event throws here.
                    t as Unit?
                    viewModel.sessionManager.currency?.let { viewModel.currency.accept(it) }
                    viewModel.loginWithAuthLine()
                }

                1 -> {
                    t as CharSequence
                    viewModel.savedEmail.accept(t.toString())
                }

                else -> {
                    // Example: filled true with a valid saved password reaches the else branch and
                    // posts validateResult(true, ...); filled false posts the required error
                    // whatever the password holds.
                    val filled = t as Boolean
                    viewModel.passwordError.accept(
                        when {
                            // A filled field holding an invalid, non-null password posts the
                            // invalid error once. The return skips the outer accept.
                            filled && viewModel.savedPassword.value != null
                                && !viewModel.savedPassword.value.isValidPassword() -> {
                                return viewModel.passwordError.accept(
                                    validateResult(
                                        false,
                                        errorMessageId = R.string.password_invalid_error_message,
                                    ),
                                )
                            }

                            else -> {
                                // Otherwise whether the field is filled alone decides the
                                // required-field result.
                                validateResult(isSuccess = filled, errorMessageId = R.string.password_is_required)
                            }
                        },
                    )
                }
            }
        }
    }
