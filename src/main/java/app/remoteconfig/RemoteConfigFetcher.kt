/*
 * Fetches and activates Firebase Remote Config on each call, routing completion to
 * RemoteConfigFetchListener and failure to SwitchCallback, both given the same callback.
 */
package app.remoteconfig

import app.games.SwitchCallback
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

object RemoteConfigFetcher {
    fun fetchRemoteConfig(callback: () -> Unit) {
        // A zero minimum interval lets every call reach the server, with a 10-second fetch
        // timeout.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .setFetchTimeoutInSeconds(10)
            .build()
        val config = FirebaseRemoteConfig.getInstance()
        config.setConfigSettingsAsync(configSettings)
        config.fetchAndActivate()
            .addOnCompleteListener(RemoteConfigFetchListener(config, callback))
            .addOnFailureListener(SwitchCallback(0, callback))
    }
}
