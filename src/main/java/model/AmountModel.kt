/*
 * Holds an amount's text, an optional typing flag and a required type string, and compares, hashes
 * and prints instances by those three values.
 */
package model

import java.io.Serializable

class AmountModel(
    val isTypingStatus: Boolean?,
    val value: String?,
    val amountType: String,
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AmountModel) return false

        if (value != other.value) return false
        if (isTypingStatus != other.isTypingStatus) return false
        if (amountType != other.amountType) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0 and each step multiplies by 31, so any two models that equals
        // treats as equal share a hash.
        var result = value?.hashCode() ?: 0
        result = 31 * result + (isTypingStatus?.hashCode() ?: 0)
        result = 31 * result + amountType.hashCode()
        return result
    }

    override fun toString(): String {
        return "AmountModel(value=$value, isTypingStatus=$isTypingStatus, amountType=$amountType)"
    }
}
