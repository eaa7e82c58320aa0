package app.base

import app.ui.CommonDialogListener
import java.io.Serializable

/**
 * Serializable so it can ride in fragment arguments; a non-null listener must be serializable too.
 */
data class CommonDialogModel(
    val title: String? = null,
    val subTitle: String? = null,
    val positiveButtonLabel: String? = null,
    val negativeButtonLabel: String? = null,
    val listener: CommonDialogListener? = null,
) : Serializable
