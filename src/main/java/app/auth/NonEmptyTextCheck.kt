/*
 * Passes a text only when it has at least one character.
 */
package app.auth

object NonEmptyTextCheck : (String) -> Boolean {
    override fun invoke(text: String) = text.isNotEmpty()
}
