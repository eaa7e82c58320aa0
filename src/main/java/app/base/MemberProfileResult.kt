package app.base

import java.io.Serializable

/**
 * The outcome of a profile update, sent as the "OBJECT" extra of REFRESH_PROFILE: whether it
 * succeeded, the member's push subscription and the message to show (text or string id).
 */
data class MemberProfileResult(
    val isSuccess: Boolean? = null,
    val subscribePushNotification: Boolean? = null,
    val message: String? = null,
    val messageId: Int? = null,
) : Serializable
