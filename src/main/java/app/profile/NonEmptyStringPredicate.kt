/*
 * Accepts a string only when its length is above zero.
 */
package app.profile

object NonEmptyStringPredicate : (String) -> Boolean {
    override fun invoke(s: String): Boolean {
        return s.length > 0
    }
}
