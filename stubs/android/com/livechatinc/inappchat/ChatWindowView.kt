// Stand-in for the LiveChat chat window (com.livechatinc.inappchat, chat-window-android): it is
// published on JitPack, which no registry here serves. No chat is loaded; the view stays empty.

package com.livechatinc.inappchat

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout
import com.livechatinc.inappchat.models.NewMessageModel

/**
 * An empty frame where the chat would be. showChatWindow only makes it visible and tells the
 * listener so; no chat ever loads, so isChatLoaded stays false and no messages or errors arrive.
 */
class ChatWindowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private var listener: ChatWindowEventsListener? = null

    val isChatLoaded: Boolean
        get() = false

    /** The stand-in connects nowhere, so the configuration is not used. */
    fun setUpWindow(configuration: ChatWindowConfiguration) = Unit

    fun setUpListener(listener: ChatWindowEventsListener) {
        this.listener = listener
    }

    fun initialize() = Unit

    fun showChatWindow() {
        visibility = VISIBLE
        listener?.onChatWindowVisibilityChanged(true)
    }

    /**
     * The stand-in never starts a file picker, so there is no result of its own to take. It
     * overrides View's onActivityResult, which android-all exposes (the SDK's android.jar hides it).
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = Unit

    interface ChatWindowEventsListener {
        fun onChatWindowVisibilityChanged(visible: Boolean)

        fun onNewMessage(message: NewMessageModel, windowVisible: Boolean)

        fun onStartFilePickerActivity(intent: Intent, requestCode: Int)

        fun onError(errorType: ChatWindowErrorType, errorCode: Int, errorDescription: String?): Boolean

        fun handleUri(uri: Uri): Boolean
    }
}
