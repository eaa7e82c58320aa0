/*
 * emit and collect both throw NullPointerException on every call; collect first builds a
 * CheckedCollector on the current context and releases it in finally.
 */
package app.sync

import kotlin.coroutines.coroutineContext

import app.sync.internal.CheckedCollector

class ThrowingCollector<T> : ValueCollector<T> {

    override suspend fun emit(value: T) {
        throw NullPointerException()
    }

    suspend fun collect() {
        val collector = CheckedCollector<Any?>(null, coroutineContext)
        try {
            throw NullPointerException()
        } finally {
            collector.releaseIntercepted()
        }
    }
}
