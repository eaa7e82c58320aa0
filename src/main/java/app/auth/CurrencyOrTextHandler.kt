/*
 * Type 0 pushes the session currency, when one exists, into currency and then logs in; any other
 * type saves the text as the ref code.
 */
package app.auth

import io.reactivex.rxjava3.functions.Consumer

class CurrencyOrTextHandler(
        private val viewModel: AuthLineViewModel,
        private val type: Int,
    ) :
        Consumer<Any?> {
        override fun accept(t: Any?) {
            when (type) {
                0 -> {
                    // Admits Unit or null; anything else throws.
                    t as Unit?
                    viewModel.sessionManager.currency?.let { viewModel.currency.accept(it) }
                    viewModel.loginWithAuthLine()
                }

                else -> {
                    t as CharSequence
                    viewModel.savedRefCode.accept(t.toString())
                }
            }
        }
    }
