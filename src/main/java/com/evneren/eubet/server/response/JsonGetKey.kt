package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Encrypted keys, read through AesDecryptor: key1 salts request signatures, key3 is the
 * AppsFlyer dev key and key5 the OneSignal app id.
 */
class JsonGetKey(
    @SerializedName("is_allow_one_signal") val isAllowOneSignal: Boolean? = null,
    @SerializedName("key1") val key1: String? = null,
    @SerializedName("key3") val key3: String? = null,
    @SerializedName("key5") val key5: String? = null
) : RootResponse(), Serializable
