package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable, since it is passed to AppUpdateDialogFragment under "OBJECT".
 */
data class AppVersionCover(
    @SerializedName("latest_ver") val latestVer: String? = null,
    @SerializedName("force_update_ver") val forceUpdateVer: String? = null,
    @SerializedName("latest_apk_link") val latestApkLink: String? = null,
    @SerializedName("filename") val filename: String? = null,
    @SerializedName("log_data") val logData: ArrayList<LogData>? = null
) : Serializable
