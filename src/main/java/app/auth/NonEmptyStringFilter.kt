package app.auth

/**
 * Predicate that accepts a string only when it has at least one character.
 */
object NonEmptyStringFilter : Function1<String, Boolean> {
    override fun invoke(text: String): Boolean {
        return text.isNotEmpty()
    }
}
