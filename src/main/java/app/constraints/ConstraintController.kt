/*
 * Base for controllers that decide whether one kind of constraint is met for the work specs that
 * require it. replaceWorkSpecs filters specs through matchesConstraint, then attaches to or
 * detaches from the shared tracker, and reports the result. Tracker updates arrive through
 * onStateChanged. Every report passes through notifyCallback, which uses isConstrained to choose
 * between met and not met.
 */
package app.constraints

import constraints.ConstraintStateListener
import specs.WorkSpec
import trackers.ConstraintTracker
import trackers.LogTags
import work.Logger

abstract class ConstraintController<T>(val tracker: ConstraintTracker<T>) : ConstraintStateListener<T> {
    /**
     * Null until the tracker's first state arrives; notifyCallback reports a null value as not
     * met.
     */
    var currentValue: T? = null
    var callback: ConstraintListener? = null
    val matchingWorkSpecs = ArrayList<WorkSpec>()
    val matchingWorkSpecIds = ArrayList<String>()

    override fun onStateChanged(value: T) {
        currentValue = value
        notifyCallback(callback, value)
    }

    abstract fun matchesConstraint(workSpec: WorkSpec): Boolean

    abstract fun isConstrained(value: T): Boolean

    fun replaceWorkSpecs(workSpecs: Iterable<WorkSpec>) {
        matchingWorkSpecs.clear()
        matchingWorkSpecIds.clear()

        workSpecs.forEach { w -> if (matchesConstraint(w)) matchingWorkSpecs.add(w) }
        matchingWorkSpecs.forEach { w -> matchingWorkSpecIds.add(w.id) }

        if (matchingWorkSpecs.isEmpty()) {
            tracker.removeListener(this)
        } else {
            // Registers with the tracker; the first listener reads the initial state and starts tracking.
            synchronized(tracker.lock) {
                // If add returns false, the controller was already registered, so no state is read
                // here and only the cached value is reported below.
                if (tracker.listeners.add(this)) {
                    if (tracker.listeners.size == 1) {
                        tracker.currentState = tracker.readSystemState()
                        Logger.get().debug(
                            LogTags.TAG,
                            tracker.javaClass.simpleName + ": initial state = " + tracker.currentState
                        )
                        tracker.startTracking()
                    }
                    onStateChanged(tracker.currentState)
                }
            }
        }

        // Runs on every path; with no matching specs notifyCallback returns at once, so emptying
        // the list reports nothing.
        notifyCallback(callback, currentValue)
    }

    fun notifyCallback(callback: ConstraintListener?, value: T?) {
        if (matchingWorkSpecs.isEmpty() || callback == null) {
            return
        }
        // Example: BatteryChargingController given false gets isConstrained(false) == true, so its
        // specs go to onAllConstraintsNotMet.
        if (value == null || isConstrained(value)) {
            callback.onAllConstraintsNotMet(matchingWorkSpecs)
        } else {
            callback.onAllConstraintsMet(matchingWorkSpecs)
        }
    }

    interface ConstraintListener {
        fun onAllConstraintsMet(workSpecs: ArrayList<WorkSpec>)

        fun onAllConstraintsNotMet(workSpecs: ArrayList<WorkSpec>)
    }
}
