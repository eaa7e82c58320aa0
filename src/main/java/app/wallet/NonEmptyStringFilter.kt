/*
 * True for any string whose length is above zero.
 */
package app.wallet

object NonEmptyStringFilter : (String) -> Boolean {
    override fun invoke(s: String): Boolean = s.isNotEmpty()
}
