package app.auth

/** Filter for non-empty text. */
object EmptyTextFilterOne : Function1<Any?, Boolean> {
    /**
     * A null or non-String argument throws at the cast and never returns false.
     */
    override fun invoke(p1: Any?) = (p1 as String).isNotEmpty()
}
