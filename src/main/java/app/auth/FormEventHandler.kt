package app.auth

import app.ui.isValidEmail
import app.ui.validateResult
import com.evneren.eubet.R
import io.reactivex.rxjava3.functions.Consumer
import model.OpenType

class FormEventHandler(
        private val viewModel: AuthLineViewModel,
        private val type: Int,
    ) : Consumer<Any?> {
        /**
         * Type 0 takes an OpenType, 1 a CharSequence, anything else a Boolean filled flag. A
         * mismatch throws ClassCastException.
         */
        override fun accept(t: Any?) {
            when (type) {
                0 -> {
                    t as OpenType?
                    when (t ?: return) {
                        OpenType.REGISTER -> {
                            viewModel.errorCode.accept(R.string.line_register)
                        }

                        OpenType.LOGIN -> {
                            viewModel.errorCode.accept(R.string.line_login)
                        }

                        else -> {
                            // Open types other than REGISTER and LOGIN post no code.
                            return
                        }
                    }
                }

                1 -> {
                    t as CharSequence
                    viewModel.savedPromoCode.accept(t.toString())
                }

                else -> {
                    val filled = t as Boolean
                    viewModel.emailError.accept(
                        when {
                            // An invalid, non-null email in a filled field posts the invalid
                            // error and returns, skipping the outer accept.
                            filled && viewModel.savedEmail.value != null && !viewModel.savedEmail.value.isValidEmail() -> {
                                return viewModel.emailError.accept(
                                    validateResult(false, errorMessageId = R.string.email_invalid_error_message),
                                )
                            }
                            else -> {
                                // Otherwise whether the field is filled alone drives the
                                // required-field check.
                                validateResult(isSuccess = filled, errorMessageId = R.string.email_is_required)
                            }
                        },
                    )
                }
            }
        }
    }
