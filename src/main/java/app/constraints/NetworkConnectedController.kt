/*
 * Matches specs that need a CONNECTED network; on API 26 and later the network must be both
 * connected and validated, so a connected but unvalidated network still counts as constrained.
 */
package app.constraints

import android.os.Build
import constraints.NetworkState
import specs.WorkSpec
import trackers.ConstraintTracker
import work.NetworkType

class NetworkConnectedController(tracker: ConstraintTracker<NetworkState>) : ConstraintController<NetworkState>(tracker) {

    override fun matchesConstraint(workSpec: WorkSpec): Boolean = workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED

    override fun isConstrained(value: NetworkState): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) !value.isConnected || !value.isValidated
        else !value.isConnected
}
