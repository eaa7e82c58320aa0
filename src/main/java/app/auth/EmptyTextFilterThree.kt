package app.auth

/** Filter for non-empty text. */
object EmptyTextFilterThree : Function1<Any?, Boolean> {
    /**
     * Null or any non-String value fails the cast with an exception.
     */
    override fun invoke(p1: Any?) = (p1 as String).isNotEmpty()
}
