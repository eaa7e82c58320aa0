package app.auth

/**
 * Returns true for any string of length one or more, false for empty.
 */
object NonEmptyTextFilter : Function1<String, Boolean> {
    override fun invoke(text: String): Boolean {
        return text.isNotEmpty()
    }
}
