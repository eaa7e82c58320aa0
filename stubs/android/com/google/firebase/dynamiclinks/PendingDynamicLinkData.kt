// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links and its -ktx):
// the registry here serves only a 2019 release, so the app is built against this. It finds no pending link.

package com.google.firebase.dynamiclinks

import android.net.Uri

class PendingDynamicLinkData(val link: Uri?)
