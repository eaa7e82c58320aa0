package com.evneren.eubet.server.response

import java.io.Serializable

/**
 * A failed call as the view models see it: a server message (errorMessage) or a string resource
 * (errorMessageId), the code (502 means no connection) and the per-field errors, if any.
 */
data class ErrorInfo(
    val errorMessage: String? = null,
    val code: Int? = null,
    val error: GeneralError? = null,
    val errorMessageId: Int? = null
) : Serializable {

    /** An error whose text is the string resource [message]. */
    constructor(message: Int, code: Int?) : this(errorMessageId = message, code = code)
}
