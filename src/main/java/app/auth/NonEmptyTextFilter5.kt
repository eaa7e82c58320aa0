/*
 * Singleton predicate; length alone decides, so a single space passes.
 */
package app.auth

internal object NonEmptyTextFilter5 : (String) -> Boolean {
    override fun invoke(text: String) = text.isNotEmpty()
}
