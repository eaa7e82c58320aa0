/*
 * A predicate that is true for every string except the empty one.
 */
package app.profile

object NonEmptyValue : Function1<String, Boolean> {
    override fun invoke(value: String): Boolean = value.isNotEmpty()
}
