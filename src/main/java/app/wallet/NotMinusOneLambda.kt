/*
 * Predicate that returns true for every Int except -1.
 */
package app.wallet

object NotMinusOneLambda : Function1<Int, Boolean> {
    override fun invoke(value: Int): Boolean = value != -1
}
