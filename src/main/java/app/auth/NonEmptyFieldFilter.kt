/*
 * Predicate that passes a string only when it has at least one character.
 */
package app.auth

internal object NonEmptyFieldFilter : (String) -> Boolean {
    override fun invoke(value: String) =
        value.isNotEmpty()
}
