/*
 * Tracks one slot through three states: null means free, SlotStates.NONE means claimed by tryLock,
 * and a stored continuation means lock() has parked a caller. tryLock claims a free slot.
 * unlockAndTakeWaiters clears it back to null and hands back the shared empty waiter array. lock
 * suspends and stores its continuation in place of NONE. Every read and write of _state goes
 * through the companion's field updater.
 */
package app.sync

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

import app.sync.internal.SlotBase
import app.sync.internal.SlotDefaults

class PendingSlot : SlotBase<ValueFlow<*>>() {
    @Volatile private var _state: Any? = null

    override fun tryLock(owner: ValueFlow<*>): Boolean {
        // Any non-null state, whether NONE or a parked continuation, means the slot is already
        // taken.
        if (stateUpdater.get(this) != null) return false
        stateUpdater.set(this, SlotStates.NONE)
        return true
    }

    override fun unlockAndTakeWaiters(owner: ValueFlow<*>): Array<Continuation<Unit>?> {
        stateUpdater.set(this, null)
        return SlotDefaults.EMPTY_WAITERS
    }

    // Parks the continuation in the slot; if the slot no longer holds NONE, resumes right away.
    suspend fun lock() {
        suspendCancellableCoroutine<Unit> { cont ->
            val none = SlotStates.NONE
            // The loop repeats only when the compare-and-set fails while the state still reads as
            // NONE.
            while (true) {
                if (stateUpdater.compareAndSet(this, none, cont)) {
                    return@suspendCancellableCoroutine
                }
                if (stateUpdater.get(this) !== none) {
                    cont.resume(Unit)
                    return@suspendCancellableCoroutine
                }
            }
        }
    }

    companion object {
        @JvmField
        val stateUpdater = AtomicReferenceFieldUpdater
            .newUpdater(PendingSlot::class.java, Any::class.java, "_state")
    }
}
