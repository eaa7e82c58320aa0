/*
 * Identifies an input field by an optional type and key plus a required flag that defaults to
 * false, and compares, hashes and prints by those three.
 */
package model

import java.io.Serializable

class InputListenerModel(
    val type: String? = null,
    val key: String? = null,
    val isRequired: Boolean? = false
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InputListenerModel) return false

        if (type != other.type) return false
        if (key != other.key) return false
        // An isRequired of false and one of null are not equal, since null is compared as a value
        // of its own.
        if (isRequired != other.isRequired) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + (isRequired?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "InputListenerModel(type=$type, key=$key, isRequired=$isRequired)"
    }
}
