package app.ui

/**
 * Called when a dialog is closed through its confirming action.
 */
fun interface DismissListener {
    fun onDismiss()
}
