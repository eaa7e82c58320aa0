/*
 * Passes a string only when its length is at least one.
 */
package app.wallet

object NonBlankStringFilter : (String) -> Boolean {
    override fun invoke(s: String): Boolean = s.isNotEmpty()
}
