/*
 * Reads the pending Firebase dynamic link from an activity's launch intent and keeps one parameter
 * from it in linkParam. That field keeps its previous value until the asynchronous lookup
 * succeeds.
 */
package app.core

import android.app.Activity
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase

class DynamicLinkHandler(
    val sessionManager: SessionManager,
    val eventSubscribeManager: EventPublisher
) {
    var linkParam: String? = null

    fun handleDynamicLink(activity: Activity) {
        val dynamicLinks = Firebase.dynamicLinks
        val dynamicLinkData: Task<PendingDynamicLinkData> = dynamicLinks.getDynamicLink(activity.intent)
        // Takes the last path segment and keeps its second "="-separated piece, so
        // "/invite/code=ABC" gives "ABC". A segment without "=" sets null, and null link data
        // leaves linkParam unchanged.
        val linkParser = { pendingDynamicLinkData: PendingDynamicLinkData? ->
            if (pendingDynamicLinkData != null) {
                linkParam =
                    pendingDynamicLinkData.link
                        ?.pathSegments
                        ?.lastOrNull()
                        ?.split("=")
                        ?.getOrNull(1)
            }
        }

        // The listeners are tied to the activity, and failures are ignored.
        dynamicLinkData.addOnSuccessListener(activity, OnSuccessListener { result -> linkParser(result) })
            .addOnFailureListener(activity, OnFailureListener { })
    }
}
