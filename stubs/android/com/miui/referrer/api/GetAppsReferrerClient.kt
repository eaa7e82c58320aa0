// Stand-in for Xiaomi's GetApps install-referrer client (com.miui.referrer:homereferrer), which no
// package registry here serves. AppsFlyer's SDK links against it and the JVM resolves it when
// AppsFlyer starts; this machine has no GetApps store, so every connection finishes with
// FEATURE_NOT_SUPPORTED and no referrer details can be read.
package com.miui.referrer.api

import android.content.Context

interface GetAppsReferrerStateListener {
    fun onGetAppsReferrerSetupFinished(responseCode: Int)
    fun onGetAppsServiceDisconnected()
}

class GetAppsReferrerDetails(
    val installReferrer: String,
    val referrerClickTimestampSeconds: Long,
    val installBeginTimestampSeconds: Long,
    val referrerClickTimestampServerSeconds: Long,
    val installBeginTimestampServerSeconds: Long,
    val installVersion: String
)

class GetAppsReferrerClient private constructor() {

    fun isReady(): Boolean = false

    fun startConnection(listener: GetAppsReferrerStateListener) {
        listener.onGetAppsReferrerSetupFinished(FEATURE_NOT_SUPPORTED)
    }

    fun getInstallReferrer(): GetAppsReferrerDetails =
        throw IllegalStateException("The GetApps store is not available")

    fun endConnection() {}

    class Builder(private val context: Context) {
        fun build() = GetAppsReferrerClient()
    }

    companion object {
        const val FEATURE_NOT_SUPPORTED = 2

        fun newBuilder(context: Context) = Builder(context)
    }
}
