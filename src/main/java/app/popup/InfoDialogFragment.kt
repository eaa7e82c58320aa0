package app.popup

import app.base.BaseDialogFragment

/**
 * Info popup that ValueListener kind 10 opens from InfoFragment. Nothing in the first commit gives
 * its content.
 */
class InfoDialogFragment : BaseDialogFragment()
