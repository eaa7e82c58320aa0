/*
 * Accepts a string only when it has at least one character.
 */
package app.wallet

object NonEmptyStringPredicate2 : (String) -> Boolean {
    override fun invoke(it: String): Boolean = it.isNotEmpty()
}
