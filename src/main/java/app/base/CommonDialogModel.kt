/*
 * Carries a dialog's texts and callback, all defaulting to null. It is Serializable so that it can
 * travel in a Bundle.
 */
package app.base

import java.io.Serializable

data class CommonDialogModel(
    val title: String? = null,
    val message: String? = null,
    val positiveButton: String? = null,
    val negativeButton: String? = null,
    val listener: CommonDialogListener? = null,
) : Serializable
