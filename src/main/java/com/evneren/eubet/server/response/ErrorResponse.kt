package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The body of an HTTP error: a message and, for rejected input, the errors per field.
 */
data class ErrorResponse(
    @SerializedName("message") val message: String? = null,
    @SerializedName("error") val error: GeneralError? = null
) : Serializable
