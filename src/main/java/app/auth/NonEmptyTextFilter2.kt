/*
 * Predicate object that is true only for strings with characters.
 */
package app.auth

object NonEmptyTextFilter2 : (String) -> Boolean {
    override fun invoke(it: String): Boolean = it.isNotEmpty()
}
