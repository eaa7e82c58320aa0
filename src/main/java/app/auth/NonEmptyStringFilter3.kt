/*
 * Stateless predicate passing only non-empty strings; INSTANCE, exposed by @JvmField, is shared.
 */
package app.auth

class NonEmptyStringFilter3 : (String) -> Boolean {
        override fun invoke(it: String): Boolean = it.isNotEmpty()

        companion object {
            @JvmField
            val INSTANCE = NonEmptyStringFilter3()
        }
    }
