/*
 * Passes non-empty input; empty input passes only while contactValid holds false, not null.
 */
package app.auth

class InputValidityFilter(private val viewModel: AuthViewModel2) : (String) -> Boolean {
        private val actions = viewModel

        override fun invoke(input: String): Boolean {
            return input.isNotEmpty() || actions.contactValid.value == false
        }
    }
