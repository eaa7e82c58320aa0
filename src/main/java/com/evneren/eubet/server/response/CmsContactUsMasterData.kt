package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Contact details per region, keyed like CmsScrollingMessage (my, sg, th, vn, ph, id).
 */
data class CmsContactUsMasterData(
    @SerializedName("my") val my: CmsContactUsData? = null,
    @SerializedName("sg") val sg: CmsContactUsData? = null,
    @SerializedName("th") val th: CmsContactUsData? = null,
    @SerializedName("vn") val vn: CmsContactUsData? = null,
    @SerializedName("ph") val ph: CmsContactUsData? = null,
    @SerializedName("id") val id: CmsContactUsData? = null
) : Serializable
