/*
 * Passes any string with at least one character, whitespace included.
 */
package app.viewmodel

object  NonBlankStringFilter    : Function1<String,  Boolean> {
    override fun invoke(v: String) = v.isNotEmpty()
}
