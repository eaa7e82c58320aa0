/*
 * A predicate that passes only strings of one or more characters.
 */
package app.profile

object NonEmptyFilter : Function1<String, Boolean> {
    override fun invoke(v: String): Boolean {
        return v.length > 0
    }
}
