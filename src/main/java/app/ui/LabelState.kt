/*
 * Holds a label's optional color resource, optional message and visibility flag; it is
 * Serializable, and its toString is labelled ValidateLabel.
 */
package app.ui

import java.io.Serializable

data class LabelState(
    val labelColor: Int? = null,
    val labelMessage: String? = null,
    val labelVisibility: Boolean = false
) : Serializable {
    override fun toString(): String {
        return "ValidateLabel(labelMessage=$labelMessage, labelColor=$labelColor, labelVisibility=$labelVisibility)"
    }
}
