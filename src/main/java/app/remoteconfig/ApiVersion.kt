/*
 * Gson-mapped holder for the "normal" API version string from remote config.
 */
package app.remoteconfig

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ApiVersion(
    @SerializedName("normal")
    var normal: String? = null
) : Serializable
