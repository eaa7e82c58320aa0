package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.livechatinc.inappchat.ChatWindowView;

import j2.a_2;

/**
 * Wraps a ChatWindowView in a RelativeLayout root. b() returns the RelativeLayout, not the chat
 * view.
 */
public final class ChatWindowBinding implements a_2 {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ChatWindowView chatView;

    public ChatWindowBinding(@NonNull RelativeLayout rootLayout, @NonNull ChatWindowView chatView) {
        this.rootLayout = rootLayout;
        this.chatView = chatView;
    }

    @Override
    @NonNull
    public final View b() {
        return this.rootLayout;
    }
}
