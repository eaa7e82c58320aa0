/*
 * Adapts one Kotlin lambda to RxJava's Consumer and Function. accept calls the lambda and drops
 * its result, while apply casts the result to Boolean, so any other result throws.
 */
package app.base

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

class LambdaDispatcher(
    private val kind: Int,
    private val function: (Any?) -> Any?
) : Consumer<Any>, Function<Any, Boolean> {

    override fun accept(value: Any) {
        when (kind) {
            2, 13, 14 -> function(value)
            else -> function(value)
        }
    }

    override fun apply(value: Any): Boolean {
        return function(value) as Boolean
    }
}
