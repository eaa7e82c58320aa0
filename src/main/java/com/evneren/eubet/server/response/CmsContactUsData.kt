package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The flags are non-null because the contact screen assigns them straight to view visibility.
 */
data class CmsContactUsData(
    @SerializedName("mobile") val mobile: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("whatsapp") val whatsapp: String? = null,
    @SerializedName("wechat") val wechat: String? = null,
    @SerializedName("instagram") val instagram: String? = null,
    @SerializedName("facebook") val facebook: String? = null,
    @SerializedName("twitter") val twitter: String? = null,
    @SerializedName("youtube") val youtube: String? = null,
    @SerializedName("is_email_enabled") val isEmailEnabled: Boolean = false,
    @SerializedName("is_mobile_enabled") val isMobileEnabled: Boolean = false,
    @SerializedName("is_whatsapp_enabled") val isWhatsappEnabled: Boolean = false,
    @SerializedName("is_telegram_enabled") val isTelegramEnabled: Boolean = false
) : Serializable
