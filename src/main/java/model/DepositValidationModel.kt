/*
 * Pairs an optional field key with an optional ValidateResult, and compares, hashes and prints
 * pairs by these two values.
 */
package model

import app.ui.ValidateResult
import java.io.Serializable

class DepositValidationModel(
    val key: String? = null,
    val validationModel: ValidateResult? = null
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DepositValidationModel) return false

        if (key != other.key) return false
        if (validationModel != other.validationModel) return false

        return true
    }

    override fun hashCode(): Int {
        // A null key or result counts as 0, so an instance with both null hashes to 0.
        var result = key?.hashCode() ?: 0
        result = 31 * result + (validationModel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DepositValidationModel(key=$key, validationModel=$validationModel)"
    }

}
