/*
 * Wraps one lambda behind two callback interfaces so it can be passed where either is required.
 * `a` runs the lambda and discards the result, and `apply` runs it and casts the result to
 * Boolean. Every branch in both methods does the same thing, so `type` never changes behavior. The
 * cast in `apply` throws when the lambda returns null or a non-Boolean.
 */
package app.base

import zh.b_2
import zh.c_2

class FunctionAdapter(val type: Int, val function: (Any?) -> Any?) : b_2<Any?>,
    c_2<Any?, Any?> {

    override fun a(value: Any?) {
        when (this.type) {
            0 -> {
                function(value)
            }
            1 -> {
                function(value)
            }
            else -> {
                function(value)
            }
        }
    }

    override fun apply(value: Any?): Any? {
        when (this.type) {
            2 -> {
                return function(value) as Boolean
            }
            3 -> {
                return function(value) as Boolean
            }
            4 -> {
                return function(value) as Boolean
            }
            5 -> {
                return function(value) as Boolean
            }
            6 -> {
                return function(value) as Boolean
            }
            7 -> {
                return function(value) as Boolean
            }
            8 -> {
                return function(value) as Boolean
            }
            9 -> {
                return function(value) as Boolean
            }
            else -> {
                return function(value) as Boolean
            }
        }
    }
}
