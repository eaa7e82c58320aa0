/*
 * Predicate that passes a string only when it has characters.
 */
package app.viewmodel

object  NonEmptyStringFilter    : Function1<String,  Boolean> {
    override fun invoke(v: String) = v.isNotEmpty()
}
