package app.auth

/** Filter for non-empty text. */
object EmptyTextFilterTwo : Function1<Any?, Boolean> {
    /**
     * The cast throws for null or non-String input rather than returning false.
     */
    override fun invoke(p1: Any?) = (p1 as String).isNotEmpty()
}
