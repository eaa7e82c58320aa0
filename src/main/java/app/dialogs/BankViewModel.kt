package app.dialogs

import com.evneren.eubet.server.response.MessageData

/**
 * MessageAdapter's listener for [MessageCenterFragment]: a tap opens the message, the delete
 * button asks to confirm deleting it (both by position).
 */
class BankViewModel(private val fragment: MessageCenterFragment) : MessageDialogListener {
    override fun onMessageClick(message: MessageData?, position: Int) {
        fragment.selectionSignal.onNext(position)
    }

    override fun onMessageDelete(message: MessageData?, position: Int) {
        fragment.confirmSignal.onNext(position)
    }
}
