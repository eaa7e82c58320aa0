/*
 * Serializable holder of three nullable LINE sign-in values, each defaulting to null.
 */
package app.model

import java.io.Serializable

data class AuthLineUserModel(
    var lineProfileUserId: String? = null,
    var lineAccessToken: String? = null,
    var lineCredentialExpiresInMills: Long? = null,

    ) : Serializable
