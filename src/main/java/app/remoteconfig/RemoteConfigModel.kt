/*
 * Gson target for the "app_config" JSON; each section stays null when its key is absent.
 */
package app.remoteconfig

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RemoteConfigModel(
    @SerializedName("api_version")
    var apiVersion: ApiVersion? = null,

    @SerializedName("domain")
    var domain: Domain? = null,

    @SerializedName("protocols")
    var protocols: Protocols? = null
) : Serializable
