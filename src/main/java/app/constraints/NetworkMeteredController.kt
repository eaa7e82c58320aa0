/*
 * Matches specs whose required network type is METERED. From API 26 the constraint holds only on a
 * connected, metered network; earlier it falls back to connectivity alone, so an unmetered
 * connection also passes there.
 */
package app.constraints

import android.os.Build
import constraints.NetworkState
import specs.WorkSpec
import trackers.ConstraintTracker
import work.Logger
import work.NetworkType

class NetworkMeteredController(tracker: ConstraintTracker<NetworkState>) : ConstraintController<NetworkState>(tracker) {

    override fun matchesConstraint(workSpec: WorkSpec): Boolean = workSpec.constraints.requiredNetworkType == NetworkType.METERED

    override fun isConstrained(value: NetworkState): Boolean =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Logged on every check, not once.
            Logger.get().debug(TAG, "Metered network constraint is not supported before API 26, only checking for " + "connected state.")
            !value.isConnected
        } else {
            !value.isConnected || !value.isMetered
        }

    companion object {
        val TAG: String = Logger.tagWithPrefix("NetworkMeteredCtrlr")
    }
}
