/*
 * Groups seven constraint controllers, built over shared trackers, and acts as the listener for
 * all of them. When a controller reports a change, it keeps only the work specs that no controller
 * currently constrains and passes those to the optional callback. Reports of unmet constraints go
 * to the callback unchanged. replace swaps the tracked work specs in every controller, and reset
 * clears each controller's matching set. Every method here runs under one lock.
 */
package constraints

import app.constraints.BatteryChargingController
import app.constraints.BatteryNotLowController
import app.constraints.ConstraintController
import app.constraints.NetworkConnectedController
import app.constraints.NetworkMeteredController
import app.constraints.NetworkNotRoamingController
import app.constraints.NetworkUnmeteredController
import app.constraints.StorageNotLowController
import model.WorkSpec
import trackers.Trackers
import work.Logger

internal class WorkConstraintsTracker(
    trackers: Trackers,
    private val callback: ChangeAction?,
) : ConstraintController.ConstraintListener {

    /**
     * isUnconstrained uses firstOrNull, so this order decides which controller a debug log names
     * when several block a spec. All four network controllers read the same network tracker.
     */
    private val controllers: Array<ConstraintController<*>> = arrayOf(
        BatteryNotLowController(trackers.batteryNotLow),
        StorageNotLowController(trackers.storageNotLow),
        BatteryChargingController(trackers.batteryCharging),
        NetworkConnectedController(trackers.network),
        NetworkUnmeteredController(trackers.network),
        NetworkNotRoamingController(trackers.network),
        NetworkMeteredController(trackers.network)
    )

    /**
     * The same monitor guards every method. JVM monitors are reentrant, so onConstraintsChanged
     * can call isUnconstrained while it already holds the lock.
     */
    private val lock: Any = Any()

    override fun onConstraintsChanged(workSpecs: ArrayList<WorkSpec>) {
        synchronized(lock) {
            val onConstraintsMetWorkSpecs: MutableList<WorkSpec> = mutableListOf()
            for (workSpec in workSpecs) {
                // A reported spec may still be blocked by a different controller, so each one is
                // checked again against all seven.
                if (isUnconstrained(workSpec.id)) {
                    onConstraintsMetWorkSpecs.add(workSpec)
                }
            }
            for (workSpec in onConstraintsMetWorkSpecs) {
                Logger.get().debug(TAG, "Constraints met for $workSpec")
            }
            // The list can be empty. With a null callback, the result is only logged.
            callback?.onConstraintsChanged(onConstraintsMetWorkSpecs)
        }
    }

    override fun onConstraintsNotMet(workSpecs: ArrayList<WorkSpec>) {
        synchronized(lock) {
            // These specs go out as given, with no check against the controllers.
            callback?.onConstraintsNotMet(workSpecs)
        }
    }

    fun isUnconstrained(workSpecId: String): Boolean {
        synchronized(lock) {
            // First controller whose current value constrains this work spec, if any
            val constraintController = controllers.firstOrNull {
                val currentValue = it.currentValue
                // A controller that has no value yet constrains nothing.
                if (currentValue == null) {
                    false
                } else {
                    it.isConstrained(currentValue) && it.workSpecIds.contains(workSpecId)
                }
            }
            if (constraintController != null) {
                Logger
                    .get()
                    .debug(
                        TAG,
                        "Work " +
                            workSpecId +
                            " constrained by " +
                            constraintController::class.java.simpleName
                    )
                return false
            }
            // This is also the result when every controller's value is null.
            return true
        }
    }

    fun replace(workSpecs: Iterable<WorkSpec>) {
        synchronized(lock) {
            // Detach the listener while the tracked work specs are swapped, then attach it again
            for (controller in controllers) {
                if (controller.listener != null) {
                    controller.listener = null
                    controller.updateListener(null, controller.currentValue)
                }
            }
            for (controller in controllers) {
                controller.replace(workSpecs)
            }
            for (controller in controllers) {
                // The identity check skips controllers already attached. After this loop, every
                // controller reports to this tracker, including any that had no listener before.
                if (controller.listener !== this) {
                    controller.listener = this
                    controller.updateListener(this, controller.currentValue)
                }
            }
        }
    }

    fun reset() {
        synchronized(lock) {
            for (controller in controllers) {
                // Controllers whose matching set is empty are left registered and untouched.
                if (controller.matching.isNotEmpty()) {
                    controller.matching.clear()
                    controller.tracker.removeListener(controller)
                }
            }
        }
    }
}
