/*
 * Type 0 opens the terms and conditions web view using the session's home cover URL; any other
 * type stores the typed text as the password.
 */
package app.auth

import app.base.WebViewData
import com.evneren.eubet.R
import io.reactivex.rxjava3.functions.Consumer

class ViewEventHandler(
        private val viewModel: AuthLineViewModel,
        private val type: Int,
    ) :
        Consumer<Any> {
        override fun accept(t: Any) {
            when (type) {
                0 -> {
                    t as Unit
                    // A missing homeCover or tncUrl passes a null URL to WebViewData, together
                    // with the fixed title resource.
                    viewModel.navigation.accept(
                        WebViewData(viewModel.sessionManager.homeCover?.tncUrl, R.string.terms_and_conditions),
                    )
                }

                else -> {
                    t as CharSequence
                    viewModel.savedPassword.accept(t.toString())
                }
            }
        }
    }
