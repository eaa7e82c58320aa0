/*
 * True for any string with one or more characters, false otherwise.
 */
package app.wallet

object NonEmptyStringMatcher : (String) -> Boolean {
    override fun invoke(value: String): Boolean {
        return value.isNotEmpty()
    }
}
