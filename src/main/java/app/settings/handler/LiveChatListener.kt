package app.settings.handler

import android.content.Intent
import android.net.Uri
import android.view.View
import app.base.LoadingState
import app.ui.binding.ChatWindowBinding
import app.ui.visibilityFor
import com.evneren.eubet.module.main.ui.activity.LiveChatActivity
import com.livechatinc.inappchat.ChatWindowView

class LiveChatListener(
    val activity: LiveChatActivity,
    val binding: ChatWindowBinding,
) : ChatWindowView.e_2 {
    override fun d(message: ie.b_2) = Unit

    /**
     * Only hiding closes the screen; becoming visible again leaves the activity as it is.
     */
    override fun b(visible: Boolean) {
        if (!visible) {
            activity.finish()
        }
    }

    override fun e(intent: Intent) {
        // The result comes back to the activity under request code 21354.
        activity.startActivityForResult(intent, 21354)
    }

    override fun a(fileUri: Uri) = Unit

    // -2 is WebViewClient.ERROR_HOST_LOOKUP
    override fun c(
        errorType: he.b_2,
        errorCode: Int,
        errorDescription: String,
    ): Boolean = if (errorType == he.b_2.WebViewClient && errorCode == -2 && binding.chatView.e0) {
        // With e0 set, a host-lookup failure keeps the chat shown, switches to loading and returns
        // false.
        binding.chatView.visibility = View.VISIBLE
        activity.viewModel.loadingState.f(LoadingState.DISPLAY_LOADING)
        false
    } else {
        // Any other error: the view stays shown only when e0 is true, loading ends as SUCCESS or
        // FAIL, and true is returned.
        binding.chatView.visibility = visibilityFor(binding.chatView.e0, false)
        activity.viewModel.loadingState.f(if (binding.chatView.e0) LoadingState.SUCCESS else LoadingState.FAIL)
        true
    }
}
