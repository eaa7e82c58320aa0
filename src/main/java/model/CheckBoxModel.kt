/*
 * Describes one checkbox by an optional key, value and checked state, all defaulting to null, and
 * compares, hashes and prints by those three fields.
 */
package model

import java.io.Serializable

class CheckBoxModel(
    val key: String? = null,
    val value: String? = null,
    val isChecked: Boolean? = null
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckBoxModel) return false

        if (key != other.key) return false
        if (value != other.value) return false
        if (isChecked != other.isChecked) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (isChecked?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The printed prefix is CheckBox rather than the class name.
        return "CheckBox(key=$key, value=$value, isChecked=$isChecked)"
    }

}
