/*
 * Matches specs that need an unmetered network and holds them back whenever the network is
 * disconnected or metered.
 */
package app.constraints

import android.os.Build
import constraints.NetworkState
import specs.WorkSpec
import trackers.ConstraintTracker
import work.NetworkType

class NetworkUnmeteredController(tracker: ConstraintTracker<NetworkState>) : ConstraintController<NetworkState>(tracker) {

    override fun matchesConstraint(workSpec: WorkSpec): Boolean {
        val type = workSpec.constraints.requiredNetworkType
        // && binds tighter than ||, so the API 30 check gates only TEMPORARILY_UNMETERED;
        // UNMETERED matches on every API level.
        return type == NetworkType.UNMETERED ||
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
            type == NetworkType.TEMPORARILY_UNMETERED
    }

    override fun isConstrained(value: NetworkState): Boolean = !value.isConnected || value.isMetered
}
