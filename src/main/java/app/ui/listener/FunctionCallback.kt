package app.ui.listener

import zh.b_2
import zh.c_2

// Forwards every callback type to the same wrapped function.
class FunctionCallback(
    val type: Int,
    val function: Function1<Any?, Any?>,
) : b_2<Any?>, c_2<Any?, Boolean> {

    override fun a(value: Any?) {
        function.invoke(value)
    }

    /**
     * The function must return a non-null Boolean here, or the cast throws.
     */
    override fun apply(value: Any?): Boolean = function.invoke(value) as Boolean
}
