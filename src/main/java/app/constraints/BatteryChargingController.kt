/*
 * Treats the charging constraint as met only while the tracker's Boolean is true, for specs that
 * require charging.
 */
package app.constraints

import specs.WorkSpec
import trackers.ConstraintTracker

class BatteryChargingController(tracker: ConstraintTracker<Boolean>) : ConstraintController<Boolean>(tracker) {
    override fun matchesConstraint(workSpec: WorkSpec): Boolean = workSpec.constraints.requiresCharging

    override fun isConstrained(value: Boolean) = !value
}
