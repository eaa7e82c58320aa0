/*
 * Tests whether a text has any characters: "" gives false and " " gives true.
 */
package app.auth

object NonEmptyPredicate : (String) -> Boolean {
    override fun invoke(text: String): Boolean = text.isNotEmpty()
}
