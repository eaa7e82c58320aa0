/*
 * Accepts a string only when it has at least one character.
 */
package app.profile

object NonEmptyStringCheck : (String) -> Boolean {
    override fun invoke(password: String): Boolean {
        return password.length > 0
    }
}
