package app.auth

/** Filter for non-empty text. */
object EmptyTextFilterFive : Function1<Any?, Boolean> {
    /**
     * A null or non-String argument throws instead of being filtered out.
     */
    override fun invoke(p1: Any?) = (p1 as String).isNotEmpty()
}
