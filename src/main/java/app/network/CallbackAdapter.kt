/*
 * Adapts an (Any) -> Unit callback to accept Any?; a null value throws NullPointerException.
 */
package app.network

class CallbackAdapter(private val callback: (Any) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        callback(value!!)
    }
}
