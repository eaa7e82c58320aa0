/*
 * Returns true only when the string has one character or more.
 */
package app.profile

object NonEmptyStringTest : (String) -> Boolean {
    override fun invoke(it: String): Boolean {
        return it.length > 0
    }
}
