/*
 * Accepts a string only when it contains one or more characters.
 */
package app.profile

object NonEmptyStringFilter : (String) -> Boolean {
    override fun invoke(phoneNo: String): Boolean {
        return phoneNo.length > 0
    }
}
