package app.settings.handler

import android.content.Intent
import android.net.Uri
import android.view.View
import app.base.LoadingState
import app.ui.binding.ChatWindowBinding
import app.ui.visibilityFor
import com.evneren.eubet.module.main.ui.activity.LiveChatActivity
import com.livechatinc.inappchat.ChatWindowErrorType
import com.livechatinc.inappchat.ChatWindowView
import com.livechatinc.inappchat.models.NewMessageModel

class LiveChatListener(
    val activity: LiveChatActivity,
    val binding: ChatWindowBinding,
) : ChatWindowView.ChatWindowEventsListener {
    override fun onNewMessage(message: NewMessageModel, windowVisible: Boolean) = Unit

    /**
     * Only hiding closes the screen; becoming visible again leaves the activity as it is.
     */
    override fun onChatWindowVisibilityChanged(visible: Boolean) {
        if (!visible) {
            activity.finish()
        }
    }

    override fun onStartFilePickerActivity(intent: Intent, requestCode: Int) {
        // The result comes back to the activity under request code 21354.
        activity.startActivityForResult(intent, 21354)
    }

    // The link is left to the chat window's default handling.
    override fun handleUri(uri: Uri) = false

    // -2 is WebViewClient.ERROR_HOST_LOOKUP
    override fun onError(
        errorType: ChatWindowErrorType,
        errorCode: Int,
        errorDescription: String?,
    ): Boolean = if (errorType == ChatWindowErrorType.WebViewClient && errorCode == -2 && binding.chatView.isChatLoaded) {
        // With the chat loaded, a host-lookup failure keeps the chat shown, switches to loading and
        // returns false.
        binding.chatView.visibility = View.VISIBLE
        activity.viewModel.state.f(LoadingState.DISPLAY_LOADING)
        false
    } else {
        // Any other error: the view stays shown only when the chat is loaded, loading ends as
        // SUCCESS or FAIL, and true is returned.
        binding.chatView.visibility = visibilityFor(binding.chatView.isChatLoaded, false)
        activity.viewModel.state.f(if (binding.chatView.isChatLoaded) LoadingState.SUCCESS else LoadingState.FAIL)
        true
    }
}
