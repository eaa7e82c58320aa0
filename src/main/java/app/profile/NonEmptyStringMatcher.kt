/*
 * Returns true only for strings with at least one character.
 */
package app.profile

object NonEmptyStringMatcher : (String) -> Boolean {
    override fun invoke(value: String): Boolean {
        return value.length > 0
    }
}
