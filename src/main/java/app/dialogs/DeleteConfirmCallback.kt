package app.dialogs

import app.base.CommonDialogListener

/**
 * Confirmation of a delete in [MessageCenterFragment]; [position] is the message's position, or -1
 * for all messages.
 */
class DeleteConfirmCallback(
    private val fragment: MessageCenterFragment,
    private val position: Int?,
) : CommonDialogListener {
    override fun onPositiveClick() {
        fragment.cancelSignal.onNext(position!!)
    }

    override fun onNegativeClick() {}
}
