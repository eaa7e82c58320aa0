package app.dialogs

import app.base.BaseFragment

/**
 * Host page of the info popup: ValueListener kind 10 shows app.popup.InfoDialogFragment from its
 * child fragment manager. Nothing in the first commit gives its content.
 */
class InfoFragment : BaseFragment()
