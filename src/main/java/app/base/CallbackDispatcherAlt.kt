/*
 * Same adapter shape as CallbackDispatcher, but with its own set of listed tags. It turns one
 * lambda into an RxJava Consumer and an RxJava Function. Which tag is passed never changes what
 * either method does.
 */
package app.base

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

/**
 * Marked unused, so nothing here is reached unless another part of the code constructs it.
 */
@Suppress("unused")
internal class CallbackDispatcherAlt(
    private val tag: Int,
    private val callback: (Any?) -> Any?,
) : Consumer<Any?>, Function<Any?, Any?> {

    override fun accept(t: Any?) {
        // For tags 0, 1, 7, 8 and all others alike, the callback runs and its return value is
        // dropped.
        when (tag) {
            0 -> {
                callback(t)
            }
            1 -> {
                callback(t)
            }
            7 -> {
                callback(t)
            }
            8 -> {
                callback(t)
            }
            else -> callback(t)
        }
    }

    /**
     * Nine listed tags plus the else branch all cast the callback's result to Boolean?. A
     * non-null, non-Boolean result throws ClassCastException.
     */
    override fun apply(t: Any?): Any? = when (tag) {
        3 -> callback(t) as Boolean?
        4 -> callback(t) as Boolean?
        5 -> callback(t) as Boolean?
        6 -> callback(t) as Boolean?
        9 -> callback(t) as Boolean?
        10 -> callback(t) as Boolean?
        11 -> callback(t) as Boolean?
        12 -> callback(t) as Boolean?
        else -> callback(t) as Boolean?
    }
}
