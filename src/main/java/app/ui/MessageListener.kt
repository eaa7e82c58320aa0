package app.ui

import com.evneren.eubet.server.response.MessageData

/** Receives MessageAdapter's row taps: open a message or delete it. */
interface MessageListener {
    fun onMessageClick(message: MessageData?, position: Int)
    fun onMessageDelete(message: MessageData?, position: Int)
}
