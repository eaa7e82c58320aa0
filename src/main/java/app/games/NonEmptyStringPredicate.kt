/*
 * Predicate that is true for any string with at least one character.
 */
package app.games

object NonEmptyStringPredicate : (String) -> Boolean {
    override fun invoke(s: String): Boolean = s.isNotEmpty()
}
