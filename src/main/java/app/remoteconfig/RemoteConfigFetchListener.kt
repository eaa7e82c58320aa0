package app.remoteconfig

import app.network.ApiClient
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

class RemoteConfigFetchListener(
    private val config: FirebaseRemoteConfig,
    private val callback: () -> Unit
) : OnCompleteListener<Boolean> {
    /**
     * Calls the callback once here on every path of a successful fetch; a failed fetch calls it
     * through the failure listener alone. The session is updated only when the fetch
     * succeeded, "app_config" is non-empty and parsing didn't throw.
     */
    override fun onComplete(task: Task<Boolean>) {
        if (task.isSuccessful) {
            if (config.getString("app_config").isNotEmpty()) {
                val jsonResponse = config.getString("app_config")
                try {
                    val response = Gson().fromJson(jsonResponse, RemoteConfigModel::class.java)
                    ApiClient.updateSession(response)
                    callback()
                    // Returning here keeps the callback at the end from running a second time.
                    return
                } catch (exception: Exception) {
                    exception.message
                }
            }
        }
        if (task.isSuccessful) callback()
    }
}
