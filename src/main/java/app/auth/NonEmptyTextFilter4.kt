/*
 * Stateless filter rejecting empty strings; the @JvmField INSTANCE gives callers one shared
 * object.
 */
package app.auth

class NonEmptyTextFilter4 : (String) -> Boolean {
        override fun invoke(it: String): Boolean = it.isNotEmpty()

        companion object {
            @JvmField
            val INSTANCE = NonEmptyTextFilter4()
        }
    }
