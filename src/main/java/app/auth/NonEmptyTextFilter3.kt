/*
 * Passes a password only when it has at least one character.
 */
package app.auth

object NonEmptyTextFilter3 : (String) -> Boolean {
    override fun invoke(password: String) = password.isNotEmpty()
}
