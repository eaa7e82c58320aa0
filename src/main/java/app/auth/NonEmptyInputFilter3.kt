/*
 * Stateless predicate that keeps non-empty strings; the @JvmField INSTANCE is one shared static
 * object.
 */
package app.auth

class NonEmptyInputFilter3 : (String) -> Boolean {
        override fun invoke(it: String): Boolean = it.isNotEmpty()

        companion object {
            @JvmField
            val INSTANCE = NonEmptyInputFilter3()
        }
    }
