package app.auth

/** Filter for non-empty text. */
object EmptyTextFilterFour : Function1<Any?, Boolean> {
    /**
     * The cast throws for null or non-String input; it never returns false.
     */
    override fun invoke(p1: Any?) = (p1 as String).isNotEmpty()
}
