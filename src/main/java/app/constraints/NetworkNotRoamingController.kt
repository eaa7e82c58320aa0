/*
 * Matches specs that require a NOT_ROAMING network and treats them as constrained while the
 * network is down or roaming; unlike the other network controllers it has no API-level branch.
 */
package app.constraints

import constraints.NetworkState
import specs.WorkSpec
import trackers.ConstraintTracker
import work.Logger
import work.NetworkType

class NetworkNotRoamingController(tracker: ConstraintTracker<NetworkState>) : ConstraintController<NetworkState>(tracker) {

    override fun matchesConstraint(workSpec: WorkSpec): Boolean = workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING

    override fun isConstrained(value: NetworkState): Boolean = !value.isConnected || !value.isNotRoaming

    companion object {
        val TAG: String = Logger.tagWithPrefix("NetworkNotRoamingCtrlr")
    }
}
