// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links and its -ktx):
// the registry here serves only a 2019 release, so the app is built against this. It finds no pending link.

package com.google.firebase.dynamiclinks

import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseDynamicLinks internal constructor() {

    /** A task already complete with null: there is no pending link. */
    fun getDynamicLink(intent: Intent?): Task<PendingDynamicLinkData> = Tasks.forResult(null)
}
