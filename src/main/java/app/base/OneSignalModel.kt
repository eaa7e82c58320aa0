/*
 * Serializable holder of an optional subscription update flag, status, and message text or id.
 */
package app.base

import java.io.Serializable

data class OneSignalModel(
    val isUpdateStatus: Boolean? = null,
    val subscriptionStatus: Boolean? = null,
    val subscriptionMessageString: String? = null,
    val subscriptionMessageId: Int? = null,
) : Serializable
