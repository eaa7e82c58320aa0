/*
 * Wraps one Kotlin lambda as both an RxJava Consumer and an RxJava Function, so it can be handed
 * to subscribe or to mapping and filtering operators. The tag picks a branch, but every branch
 * does the same thing.
 */
package app.base

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

internal class CallbackDispatcher(
    private val tag: Int,
    private val callback: (Any?) -> Any?,
) : Consumer<Any?>, Function<Any?, Any?> {

    override fun accept(t: Any?) {
        // Every tag, listed or not, just invokes the callback and discards its result.
        when (tag) {
            0 -> {
                callback(t)
            }
            14 -> {
                callback(t)
            }
            15 -> {
                callback(t)
            }
            else -> callback(t)
        }
    }

    /**
     * Any tag gives a result cast to Boolean?. A non-null result of another type throws
     * ClassCastException.
     */
    override fun apply(t: Any?): Any? = when (tag) {
        3 -> callback(t) as Boolean?
        4 -> callback(t) as Boolean?
        5 -> callback(t) as Boolean?
        6 -> callback(t) as Boolean?
        else -> callback(t) as Boolean?
    }
}
