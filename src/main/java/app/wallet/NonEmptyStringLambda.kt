package app.wallet

/**
 * Checks if string is non-empty (length > 0)
 */
object NonEmptyStringLambda : Function1<String, Boolean> {
    /**
     * A string of spaces returns true; only a zero-length string fails.
     */
    override fun invoke(input: String): Boolean = input.isNotEmpty()
}
