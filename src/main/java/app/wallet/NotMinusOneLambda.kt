package app.wallet

import ej.j_2

/**
 * Only -1 is rejected; zero and other negative values pass.
 */
object NotMinusOneLambda : j_2(1), Function1<Int, Boolean> {
    override fun invoke(value: Int): Boolean = value != -1
}
