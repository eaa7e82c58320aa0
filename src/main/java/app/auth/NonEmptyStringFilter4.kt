/*
 * Stateless predicate rejecting only the empty string; whitespace-only text passes.
 */
package app.auth

internal object NonEmptyStringFilter4 : (String) -> Boolean {
    override fun invoke(text: String) = text.isNotEmpty()
}
