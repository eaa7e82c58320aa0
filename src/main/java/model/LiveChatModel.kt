/*
 * Holds a live chat identity as a required id and an optional username, compared and hashed by
 * both, so one id with two usernames gives two unequal models.
 */
package model

import java.io.Serializable

class LiveChatModel(
    val id: String,
    val username: String?,
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiveChatModel) return false

        if (id != other.id) return false
        if (username != other.username) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (username?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LiveChatModel(id=$id, username=$username)"
    }
}
