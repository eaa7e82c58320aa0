package app.wallet

import ej.j_2

/**
 * Checks if string is non-empty (length > 0)
 */
object NonEmptyStringLambda : j_2(1), Function1<String, Boolean> {
    /**
     * A string of spaces returns true; only a zero-length string fails.
     */
    override fun invoke(input: String): Boolean = input.isNotEmpty()
}
