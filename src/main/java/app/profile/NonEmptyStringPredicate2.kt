/*
 * Predicate function that returns true for any non-empty string.
 */
package app.profile

import kotlin.jvm.internal.Lambda

object NonEmptyStringPredicate2: Lambda<Boolean>(1), Function1<String, Boolean> {
    override fun invoke(it: String) = it.isNotEmpty()
}
