/*
 * Holds the specs that require storage not low and treats them as met only while its storage
 * tracker reports true.
 */
package app.constraints

import specs.WorkSpec
import trackers.StorageNotLowTracker

class StorageNotLowController(tracker: StorageNotLowTracker) : ConstraintController<Boolean>(tracker) {
    override fun matchesConstraint(workSpec: WorkSpec): Boolean = workSpec.constraints.requiresStorageNotLow

    override fun isConstrained(value: Boolean) = !value
}
