/*
 * Forwards every JsonGetKey it receives, unchanged, to the view model's jsonGetKeySubject.
 */
package app.auth

import com.evneren.eubet.server.response.JsonGetKey

class JsonGetKeyHandler(private val viewModel: AccountViewModel) : (JsonGetKey) -> Unit {
        private val actions = viewModel

        override fun invoke(data: JsonGetKey) {
            actions.jsonGetKeySubject.accept(data)
        }
    }
