/*
 * Holds a receipt as a mutable file name and encoded content, compared and hashed by both values.
 */
package model

import java.io.Serializable

class ReceiptModel(
    var fileName: String? = null,
    var encodedData: String? = null
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReceiptModel) return false

        if (fileName != other.fileName) return false
        if (encodedData != other.encodedData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fileName?.hashCode() ?: 0
        result = 31 * result + (encodedData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The whole encoded content is printed, so the string grows with the file.
        return "Receipt(fileName=$fileName, encodedData=$encodedData)"
    }
}
