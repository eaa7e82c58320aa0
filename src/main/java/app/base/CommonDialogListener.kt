package app.base

import java.io.Serializable

/**
 * Answers of a CommonDialogFragment; the close icon counts as negative. Serializable because it
 * rides in the dialog's arguments inside CommonDialogModel.
 */
interface CommonDialogListener : Serializable {
    fun onPositiveClick()
    fun onNegativeClick()
}
