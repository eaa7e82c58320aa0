/*
 * Fixed-capacity object pool that keeps released instances in an array used as a stack, so acquire
 * hands back the most recently released one.
 */
package app.pool

@Suppress("ConvertSecondaryConstructorToPrimary")
open class SimplePool<T : Any> : Pool<T> {

    private val elements: Array<Any?>
    private var size = 0

    constructor(maxPoolSize: Int) {
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
        elements = arrayOfNulls(maxPoolSize)
    }

    override fun release(instance: T): Boolean {
        // Identity scan over the filled slots: releasing the same object twice throws
        // IllegalStateException, and a full pool returns false so the caller keeps the instance.
        check(!isInPool(instance)) { "Already in the pool!" }
        if (size < elements.size) {
            elements[size] = instance
            size++
            return true
        }
        return false
    }

    @Suppress("UNCHECKED_CAST")
    override fun acquire(): T? {
        return if (size > 0) {
            val lastPooledIndex = size - 1
            val instance = elements[lastPooledIndex]
            elements[lastPooledIndex] = null
            size--
            return instance as T
        } else null
    }

    private fun isInPool(instance: T): Boolean {
        for (i in 0 until size) {
            if (elements[i] === instance) {
                return true
            }
        }
        return false
    }
}
