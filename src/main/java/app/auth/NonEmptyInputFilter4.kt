/*
 * Singleton predicate: true for any non-empty string, false for empty.
 */
package app.auth

internal object NonEmptyInputFilter4 : (String) -> Boolean {
    override fun invoke(value: String): Boolean =
        value.isNotEmpty()
}
