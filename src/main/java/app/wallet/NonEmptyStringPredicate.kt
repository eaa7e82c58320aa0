/*
 * This predicate is true only for strings with at least one character.
 */
package app.wallet

object NonEmptyStringPredicate : Function1<String, Boolean>
{
    override fun invoke(text: String): Boolean {
        return text.isNotEmpty()
    }
}
